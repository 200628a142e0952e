/*
 * Shows a confirm dialog whose texts and cancelability are stored in the fragment arguments by
 * newInstance, so they survive recreation of the fragment. The click listeners are plain fields
 * set through the chained setters, so a recreated fragment has none until they are set again.
 * onCreateView reads the arguments, fills the title, the optional content and both buttons, and
 * wires the clicks. The cancel text always dismisses after calling its listener. The confirm
 * button dismisses only while needDismiss is true.
 */
package com.example.ayun.workbee.ui.live.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DialogFragmentLiveBinding
import com.example.ayun.workbee.util.backgroundTransparentWithAnim

class LiveDialogFragment : DialogFragment() {

    companion object {

        /**
         * The defaults fill both button labels. Passing null or a blank cancelText hides the
         * cancel text view completely.
         */
        fun newInstance(
            title: String,
            confirmText: String? = "确定",
            content: String? = null,
            cancelText: String? = "取消",
            cancelable: Boolean = true
        ): LiveDialogFragment {
            return LiveDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("confirmText", confirmText)
                    putString("content", content)
                    putString("cancelText", cancelText)
                    putBoolean("cancelable", cancelable)
                }
            }
        }
    }

    /**
     * Only assigned in onCreateView, so it must not be touched before the view is created.
     */
    private lateinit var binding: DialogFragmentLiveBinding

    private var listener: View.OnClickListener? = null
    private var cancelistener: View.OnClickListener? = null
    /**
     * Changed only by setConfirmClickListener. False keeps the dialog open after a confirm click,
     * leaving the caller to dismiss it.
     */
    private var needDismiss = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentLiveBinding.inflate(inflater, container, false)
        val title = requireArguments().getString("title")
        val content = requireArguments().getString("content")
        val confirmText = requireArguments().getString("confirmText")
        val cancelText = requireArguments().getString("cancelText")
        val cancelable = requireArguments().getBoolean("cancelable")
        binding.thirdText.text = title
        binding.button.text = confirmText
        // Uses isNullOrBlank, so a cancel text of only spaces also hides the view.
        binding.firstText.isVisible = !cancelText.isNullOrBlank()
        binding.firstText.text = cancelText
        binding.firstText.setOnClickListener {
            cancelistener?.onClick(it)
            dismiss()
        }
        // Uses isNullOrEmpty, unlike the cancel text check, so content made of spaces is still
        // shown. With content, the title and button margins grow to frame the extra text.
        if (content.isNullOrEmpty()) {
            binding.secondText.isGone = true
        } else {
            binding.secondText.isVisible = true
            binding.thirdText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Converts dp to px, and the +0.5 rounds to the nearest pixel. At density 2.0 this
                // gives 20*2+0.5=40.5, stored as 40.
                topMargin = (20 * App.instance.resources.displayMetrics.density + .5f).toInt()
            }
            binding.button.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = (26 * App.instance.resources.displayMetrics.density + .5f).toInt()
            }
            binding.secondText.text = content
        }
        binding.button.setOnClickListener {
            listener?.onClick(it)
            if (needDismiss) dismiss()
        }
        // When cancelable is false, neither the back key nor a touch outside closes the dialog.
        // Only the two buttons can.
        if (!cancelable) {
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        backgroundTransparentWithAnim()
    }

    fun setCancelClickListener(listener: View.OnClickListener): LiveDialogFragment {
        this.cancelistener = listener
        return this
    }

    /**
     * Returns this so the call can be chained after newInstance and setCancelClickListener.
     */
    fun setConfirmClickListener(
        needDismiss: Boolean = true,
        listener: View.OnClickListener
    ): LiveDialogFragment {
        this.needDismiss = needDismiss
        this.listener = listener
        return this
    }

}
