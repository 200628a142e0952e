package com.example.ayun.workbee.ui.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.DialogFragment
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DialogUpgradeBinding
import com.example.ayun.workbee.util.ActivityStackManager
import com.example.ayun.workbee.util.backgroundTransparentWithAnim

/**
 * The defaults give the no-argument constructor that the system rebuilds the dialog with after a
 * rotation; that copy has no caller's values, so it closes, and the caller shows the update again.
 */
class UpdateVersionDialogFragment(
    private val isForceUpdate: Boolean = false,
    private val onConfirmClick: () -> Unit = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.Theme_Dialog
        )
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogUpgradeBinding.inflate(inflater, container, false)
        // For a forced update, outside touches and the back key cannot close the dialog. It can
        // only leave through the two click handlers below.
        dialog?.setCanceledOnTouchOutside(!isForceUpdate)
        dialog?.setCancelable(!isForceUpdate)
        binding.titleText.setOnClickListener {
            // A forced update cannot be skipped, so closing the dialog leaves the app
            if (isForceUpdate) {
                ActivityStackManager.getInstance().exitApp()
            } else {
                dismiss()
            }
        }

        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            // Overview mode with a wide viewport scales the page to fit the dialog's width.
            useWideViewPort = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        binding.webView.loadUrl("https://wap.upgrade.example/page.html?page_id=5")
        binding.contentText.setOnClickListener {
            // A forced update keeps the dialog on screen while onConfirmClick runs. Otherwise it
            // is dismissed first.
            if (isForceUpdate.not()) {
                dismiss()
            }
            onConfirmClick()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Called in onStart because the dialog's window exists once the fragment has started.
        backgroundTransparentWithAnim()
    }
}
