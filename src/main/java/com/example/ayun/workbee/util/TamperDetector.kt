package com.example.ayun.workbee.util

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.os.Debug

/**
 * Refuses to run the app when it has been rebuilt as debuggable or a debugger is attached: the
 * activity that starts the protection and its task are closed.
 */
object TamperDetector {

    fun startProtection(activity: Activity) {
        if (isTampered(activity)) {
            activity.finishAffinity()
        }
    }

    private fun isTampered(activity: Activity): Boolean {
        val debuggable = activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        return debuggable || Debug.isDebuggerConnected() || Debug.waitingForDebugger()
    }
}
