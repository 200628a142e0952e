/*
 * Shows a confirmation dialog that clears the app cache when confirmed and then runs the caller's
 * callback; tapping the message text just closes it.
 */
package com.example.ayun.workbee.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DiaogClearCacheBinding
import com.example.ayun.workbee.util.CacheCleaner
import com.example.ayun.workbee.util.backgroundTransparentWithAnim

//清除缓存确认弹窗
// The default gives the no-argument constructor that the system rebuilds the dialog with after a
// rotation; that copy has no caller's callback, so it closes.
class ClearCacheDialogFragment (private val onConfirmClick: () -> Unit = {}): DialogFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.StartDialogFragment)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DiaogClearCacheBinding.inflate(inflater, container, false)
        // 设置确认按钮的点击事件
        binding.confirmButton.setOnClickListener {
            // The cache is cleared before dismiss, while the fragment still has its context, and
            // the callback runs last.
            CacheCleaner.clearCache(requireContext())
            dismiss()
            onConfirmClick()
        }

        binding.messageText.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        // Done in onStart, once the dialog's window exists.
        super.onStart()
        //背景透明
        backgroundTransparentWithAnim()
    }
}
