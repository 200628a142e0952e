/*
 * Overlays a full-size DivergeView that floats like icons, picked in turn from four bitmaps
 * decoded once in init. Both local taps (onCliCkLike) and remote likes (receiveLike) play the
 * animation, but only local taps are counted. The first tap starts a 3-second CountDownTimer,
 * whose onFinish passes the tally to the callback and resets it. stop and detaching cancel the
 * timer, and stop also clears the pending count without reporting it.
 */
package com.example.ayun.workbee.ui.live.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.graphics.drawable.toBitmap
import com.example.ayun.workbee.R
import com.example.ayun.workbee.widget.DivergeView
import timber.log.Timber

class LiveViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The next bitmap to float. It is wrapped back to 0 before use once it reaches the list size.
     */
    private var index = 0
    private val divergeView: DivergeView = DivergeView(context)
    private var likeBitmaps: MutableList<Bitmap>? = null

    private var callback: ((count: Int) -> Unit)? = null

    private var count = 0
    /**
     * Only the end of the 3-second window matters, so onTick is left empty.
     */
    private val timer = object : CountDownTimer(3000L, 1000) {
        override fun onFinish() {
            Timber.d("点赞的次数:$count")
            callback?.invoke(count)
            // Resetting to 0 makes the next tap start a new window.
            count = 0
        }

        override fun onTick(millisUntilFinished: Long) {
        }

    }

    init {
        addView(
            divergeView,
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        likeBitmaps = mutableListOf(
            getBitmapById(R.drawable.icon_like_red),
            getBitmapById(R.drawable.icon_like_gift),
            getBitmapById(R.drawable.icon_like_cat),
            getBitmapById(R.drawable.icon_like_balloon)
        )
        // Posted so it runs after layout, when measuredWidth is known. The end point is the top
        // center of the view.
        divergeView.post {
            divergeView.setEndPoint(PointF(divergeView.measuredWidth / 2f, 0f))
            // The provider gets back the index passed to startDiverges and picks the matching bitmap.
            divergeView.setDivergeViewProvider { t ->
                likeBitmaps!![t as Int]
            }
        }
    }

    private fun getBitmapById(id: Int): Bitmap {
        val drawable = resources.getDrawable(id, null)
        return drawable.toBitmap()
    }

    fun onCliCkLike() {
        likeBitmaps?.let {
            // With four bitmaps, index reaches 4 after four calls and is reset to 0 here before
            // the next animation.
            if (index == it.size) {
                index = 0
            }
        }

        divergeView.startDiverges(index)
        index++

        if (count == 0) {
            timer.start()
        }
        count++
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        likeBitmaps?.clear()
        likeBitmaps = null
        divergeView.release()
        timer.cancel()
    }

    // 接收到点赞
    fun receiveLike() {
        likeBitmaps?.let {
            if (index == it.size) {
                index = 0
            }
        }
        divergeView.startDiverges(index)
        index++
    }

    fun setOnEndOfIntervalCallback(callback: (count: Int) -> Unit) {
        this.callback = callback
    }

    // 关闭整个点赞界面
    fun stop() {
        divergeView.stop()
        timer.cancel()
        // The pending count is dropped without calling the callback.
        count = 0
    }

}
