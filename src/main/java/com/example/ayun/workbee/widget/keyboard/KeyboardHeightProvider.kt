package com.example.ayun.workbee.widget.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Reports the soft keyboard's height over the activity (0 when closed) each time it changes,
 * from the activity window's visible frame. init() starts listening, dismiss() stops.
 */
class KeyboardHeightProvider(private val activity: Activity) {

    private var heightListener: ((Int) -> Unit)? = null
    private var lastHeight = 0
    private val visibleFrame = Rect()

    /** Smallest gap seen between the window bottom and the visible frame: the navigation bar. */
    private var baseInset = Int.MAX_VALUE

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val decorView = activity.window.decorView
        decorView.getWindowVisibleDisplayFrame(visibleFrame)
        val inset = decorView.height - visibleFrame.bottom
        baseInset = minOf(baseInset, inset)
        val height = inset - baseInset
        if (height != lastHeight) {
            lastHeight = height
            heightListener?.invoke(height)
        }
    }

    fun init() {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun setHeightListener(listener: (Int) -> Unit) {
        heightListener = listener
    }

    fun dismiss() {
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        heightListener = null
    }
}
