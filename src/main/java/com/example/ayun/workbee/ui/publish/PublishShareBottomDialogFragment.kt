/*
 * Bottom sheet of share choices that reports the picked ShareType to a callback registered through
 * setShareClickListener. The MY_GROUP choice appears only when the "showShare" argument set by
 * newInstance is true.
 */
package com.example.ayun.workbee.ui.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.example.ayun.workbee.databinding.DialogPublishShareBinding
import com.example.ayun.workbee.util.ShareType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 用于是否分享到我的群
 */
class PublishShareBottomDialogFragment : BottomSheetDialogFragment() {
    /**
     * This is not kept in the arguments, so after recreation it stays null until it is set again,
     * and taps then only dismiss the sheet.
     */
    private var listener: ((ShareType) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // getBoolean returns false when the key is missing, which hides the group option.
        val showShare = requireArguments().getBoolean("showShare")
        return DialogPublishShareBinding.inflate(inflater, container, false)
            .apply {
                actionText.visibility = if (showShare) View.VISIBLE else View.GONE
                cancelText.setOnClickListener {
                    dismiss()
                }
                contentText.setOnClickListener {
                    // Each option dismisses the sheet before it invokes the callback, so the sheet
                    // is already closing when the callback runs.
                    dismiss()
                    listener?.invoke(ShareType.WECHAT)
                }
                footerText.setOnClickListener {
                    dismiss()
                    listener?.invoke(ShareType.CIRCLE)
                }
                actionText.setOnClickListener {
                    dismiss()
                    listener?.invoke(ShareType.MY_GROUP)
                }
            }.root
    }

    fun setShareClickListener(listener: (ShareType) -> Unit) {
        this.listener = listener
    }

    companion object {
        fun newInstance(showShare: Boolean): PublishShareBottomDialogFragment {
            return PublishShareBottomDialogFragment().apply {
                arguments = bundleOf(
                    "showShare" to showShare
                )
            }
        }
    }
}
