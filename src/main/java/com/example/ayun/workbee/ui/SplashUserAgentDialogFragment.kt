/*
 * Shows a splash agreement dialog that stays open until the user taps agree or cancel. It also
 * builds a paragraph in which two agreement titles are tappable links that open pages in
 * WebViewActivity. The host supplies the confirm and cancel callbacks through the two setters.
 * onCreateView inflates the binding, fills the linked text and wires both taps, and onStart then
 * applies the transparent, animated background.
 */
package com.example.ayun.workbee.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DialogUserAgreementBinding
import com.example.ayun.workbee.util.SpannableBuilder
import com.example.ayun.workbee.util.backgroundTransparentWithAnim

class SplashUserAgentDialogFragment : DialogFragment() {

    private lateinit var binding: DialogUserAgreementBinding
    /**
     * Confirm callback; while null, tapping agree only dismisses the dialog.
     */
    private var listener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserAgreementBinding.inflate(inflater, container, false)

        initContent()

        // Agree dismisses before running its callback, while cancel below runs its callback first
        // and then dismisses.
        binding.agreeButton.setOnClickListener {
            dismiss()
            listener?.invoke()
        }
        binding.text1.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }

        // With back press and outside touches disabled, agree and text1 are the only ways to close
        // the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        return binding.root
    }

    private fun initContent() {
        val color = ContextCompat.getColor(requireContext(), R.color.primary)
        // Without LinkMovementMethod the click spans in text3 never receive touches, so the two
        // agreement links would not open.
        binding.text3.movementMethod = LinkMovementMethod.getInstance()

        // Each bracketed title is appended with a click action that opens WebViewActivity with a
        // title and URL, plus an underline and the primary color.
        val spannableString = SpannableBuilder()
            .append("请您在使用工蜂APP之前，仔细阅读并了解工蜂完整的")
            .append("《用户协议》") {
                click {
                    WebViewActivity.start(
                        requireContext(),
                        "用户协议",
                        "https://wap.agreements.example/page.html?page_id=2"
                    )
                }
                underline()
                textColor(color)
            }
            .append("和")
            .append("《隐私协议》") {
                click {
                    WebViewActivity.start(
                        requireContext(),
                        "隐私协议",
                        "https://wap.agreements.example/page.html?page_id=1"
                    )
                }
                underline()
                textColor(color)
            }
            .append(", 并确认是否同意。\n")
            .build()

        binding.text3.text = spannableString
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, once the dialog is shown.
        backgroundTransparentWithAnim()
    }

    fun setConfirmClickListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setCancelClickListener(listener: () -> Unit) {
        this.cancelListener = listener
    }
}
