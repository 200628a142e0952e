/*
 * Generic confirm/cancel dialog configured through arguments. newInstance stores the title,
 * content, button texts and flags in a Bundle, and onCreateView reads them back to fill and lay
 * out the views. Click and dismiss callbacks are plain fields set through the setters, separate
 * from the Bundle. show adds the fragment with commitAllowingStateLoss.
 */
package com.example.ayun.workbee.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DialogFragmentCommonBinding
import com.example.ayun.workbee.util.backgroundTransparentWithAnim
import com.example.ayun.workbee.util.dip2px

//通用弹窗
class CommonDialogFragment : DialogFragment() {
    companion object {
        /**
         * Values go into arguments so the fragment framework restores them on recreation. The keys
         * must match the ones read in onCreateView.
         */
        public fun newInstance(
            title: String,
            content: CharSequence? = null,
            confirmText: String? = null,
            cancelText: String? = null,
            cancelTextIsBold: Boolean = true,
            contentTextSize: Int = 14,
            isSingleButton: Boolean = false,
            cancelable: Boolean = true,
            isScrollable: Boolean = false
        ): CommonDialogFragment {
            val bundle = Bundle().apply {
                putString("title", title)
                putCharSequence("content", content)
                putString("confirmText", confirmText)
                putString("cancelText", cancelText)
                putBoolean("cancelTextIsBold", cancelTextIsBold)
                putBoolean("singleButton", isSingleButton)
                putBoolean("cancelable", cancelable)
                putBoolean("isScrollable", isScrollable)
                putInt("contentTextSize", contentTextSize)
            }
            return CommonDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    //config
    private var needDismiss = true

    private var listener: View.OnClickListener? = null
    private var cancelistener: View.OnClickListener? = null
    private var onDismissListener: (() -> Unit)? = null

    fun setCancelClickListener(needDismiss: Boolean = true,listener: View.OnClickListener) {
        this.needDismiss = needDismiss
        cancelistener = listener
    }

    /**
     * The confirm button never dismisses by itself, so this listener must call dismiss if the
     * dialog should close.
     */
    fun setConfirmClickListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    fun setOnDismissClickListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CommonDialog)
    }

    private lateinit var binding: DialogFragmentCommonBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentCommonBinding.inflate(inflater, container, false)

        val title = requireArguments().getString("title")
        val content = requireArguments().getCharSequence("content")
        val confirmText = requireArguments().getString("confirmText")
        val cancelText = requireArguments().getString("cancelText")
        val cancelTextIsBold = requireArguments().getBoolean("cancelTextIsBold")
        val singleButton = requireArguments().getBoolean("singleButton")
        val contentTextSize = requireArguments().getInt("contentTextSize")
        val cancelable = requireArguments().getBoolean("cancelable")
        val isScrollable = requireArguments().getBoolean("isScrollable")

        binding.tvTitle.text = title
        binding.tvContent.textSize = contentTextSize.toFloat()
        // Content is hidden when it is null or empty.
        binding.tvContent.isVisible = !content.isNullOrEmpty()
        confirmText?.let {
            binding.tvConfirm.text = it
        }
        // In single-button mode only the confirm button remains.
        binding.tvCancel.isVisible = !singleButton
        binding.tvCancel.typeface = Typeface.defaultFromStyle(if (cancelTextIsBold) Typeface.BOLD else Typeface.NORMAL)

        content?.let {
            binding.tvContent.text = content

            //调整布局，在content无值时无需变动
            val confirmContainerLayoutParams = binding.tvTitle.layoutParams as LinearLayout.LayoutParams
            // This block runs for empty content too, even though tvContent is hidden in that case.
            confirmContainerLayoutParams.topMargin = dip2px(20f)
            binding.tvTitle.layoutParams = confirmContainerLayoutParams

            // Posted so that lineCount is known after layout. Each extra line of content shrinks
            // the gap above confirm. For example, if dip2px(40f) is 120 and there are 3 lines of
            // lineHeight 50 with no extra spacing, the margin is 120 - 2 * 50 = 20. A single line
            // keeps the full value, and enough lines make it negative.
            binding.tvContent.post {
                val confirmLayoutParams = binding.tvConfirm.layoutParams as LinearLayout.LayoutParams
                confirmLayoutParams.topMargin = (dip2px(40f) - (binding.tvContent.lineCount - 1) * (binding.tvContent.lineHeight + binding.tvContent.lineSpacingExtra)).toInt()
                binding.tvConfirm.layoutParams = confirmLayoutParams
            }
        }
        if (isScrollable) {
            binding.tvContent.isVerticalScrollBarEnabled = true
            binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        }

        cancelText?.let {
            binding.tvCancel.text = it
            // Only custom cancel text is turned gray; the default text keeps the layout's colour.
            binding.tvCancel.setTextColor(Color.GRAY)
        }


        // dismiss runs before the cancel listener, so the listener is invoked on an
        // already-dismissing dialog.
        binding.tvCancel.setOnClickListener {
            if (needDismiss) {
                dismiss()
            }
            cancelistener?.onClick(it)
        }

        binding.tvConfirm.setOnClickListener {
            listener?.onClick(it)
        }

        // Blocks both outside taps and the back key from closing the dialog, leaving only the
        // buttons.
        if (!cancelable) {
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
        }

        return binding.root
    }

    /**
     * Called however the dialog closes, whether through a button, back or an outside tap.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.let {
            it.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        backgroundTransparentWithAnim()
    }

    /**
     * commitAllowingStateLoss avoids the exception a plain commit throws when the host has already
     * saved its state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val fm = manager.beginTransaction()
        fm.add(this@CommonDialogFragment, tag)
        fm.commitAllowingStateLoss()
    }
}
