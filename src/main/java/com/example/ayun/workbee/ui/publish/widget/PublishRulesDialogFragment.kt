/*
 * Modal dialog that shows the publishing rules and asks for agreement, reporting the result
 * through two callbacks the caller sets before showing it. Back presses and outside taps are
 * disabled, so only the confirm button and the title text close it.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DialogPublishRulesBinding
import com.example.ayun.workbee.ui.WebViewActivity
import com.example.ayun.workbee.util.PublishReleaseGuidelinesSimple
import com.example.ayun.workbee.util.SpannableBuilder
import com.example.ayun.workbee.util.backgroundTransparentWithAnim

class PublishRulesDialogFragment : DialogFragment() {

    private var listener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    private lateinit var binding: DialogPublishRulesBinding

    /**
     * Builds the consent sentence with an underlined, tappable rules link that opens an in-app web
     * page. LinkMovementMethod is what lets the span's click fire.
     */
    private fun initContent() {
        val linkTextColor = ContextCompat.getColor(requireContext(), R.color.theme)
        binding.ruleTwoText.movementMethod = LinkMovementMethod.getInstance()
        val ruleTwo = SpannableBuilder()
            .append("如您同意")
            .append("《工蜂信息发布规则》") {
                click {
                    WebViewActivity.start(
                        requireContext(),
                        "工蜂信息发布规则",
                        "https://wap.app.example/page.html?page_id=12"
                    )
                }
                underline()
                textColor(linkTextColor)
            }
            .append("请点击“同意并继续”并开始发布，我们依法尽全力保护您的个人信息。")
            .build()
        binding.ruleTwoText.text = ruleTwo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and must be assigned before initContent reads it.
        binding = DialogPublishRulesBinding.inflate(inflater, container, false)
        initContent()
        // Confirm dismisses and then runs its callback, while the title runs the cancel callback
        // before dismissing. Either callback may be unset.
        binding.confirmButton.setOnClickListener {
            dismiss()
            listener?.invoke()
        }
        binding.titleText.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
        binding.ruleOneText.text = PublishReleaseGuidelinesSimple.content
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, once the dialog window is showing.
        backgroundTransparentWithAnim()
    }

    fun setConfirmClickListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setCancelClickListener(listener: () -> Unit) {
        this.cancelListener = listener
    }
}
