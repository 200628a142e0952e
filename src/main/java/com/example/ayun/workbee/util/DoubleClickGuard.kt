package com.example.ayun.workbee.util

import android.os.SystemClock

/**
 * Tells a second click that follows the previous one too closely.
 */
object DoubleClickGuard {

    private const val MIN_INTERVAL = 500L

    private var lastClickTime = 0L

    /**
     * True when called within 500 ms of the previous accepted click; such a call is ignored and
     * does not restart the interval.
     */
    fun isDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL) return true
        lastClickTime = now
        return false
    }
}
