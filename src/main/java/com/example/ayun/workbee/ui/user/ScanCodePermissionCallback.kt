package com.example.ayun.workbee.ui.user

import android.content.Context
import android.content.Intent
import com.example.ayun.workbee.ui.scan.ScanCodeActivity
import com.hjq.permissions.OnPermissionCallback

/**
 * Opens the scan screen once the requested permissions are granted.
 */
class ScanCodePermissionCallback(private val context: Context) : OnPermissionCallback {

    /**
     * Starts the scan screen from the given context on every onGranted call, whatever the value of
     * allGranted.
     */
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        context.startActivity(Intent(context, ScanCodeActivity::class.java))
    }

}
