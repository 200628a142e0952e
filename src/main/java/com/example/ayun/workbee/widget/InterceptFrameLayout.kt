/*
 * Detects a fast upward fling over its children and reports it through one optional callback.
 * Every touch event seen by onInterceptTouchEvent is fed to a GestureDetector. When the detector
 * reports a qualifying fling, this layout takes the gesture from its children and runs the
 * listener.
 */
package com.example.ayun.workbee.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

class InterceptFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val gestureDetector: GestureDetector
    /**
     * Measured in pixels per second. An upward fling gives a negative velocityY, so the check
     * compares against -2000.
     */
    private val thresholdVelocity = 2000


    private var moveUpListener: (() -> Unit)? = null


    init {
        gestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // With velocityY -2500 the listener runs and true makes the parent intercept.
                    // With -1500, or any downward fling, it returns false and the children keep
                    // the event.
                    return if (velocityY < -thresholdVelocity) {
                        moveUpListener?.invoke()
                        true
                    } else false
                }
            })
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(ev)
    }

    fun setMoveUpListener(listener: () -> Unit) {
        this.moveUpListener = listener
    }

}
