package com.example.ayun.workbee.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * Floating likes: each startDiverges(tag) sends the provider's bitmap for that tag from the
 * bottom centre up a random curve to the end point, fading out on the way.
 */
class DivergeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface DivergeViewProvider {
        fun getBitmap(obj: Any): Bitmap
    }

    private class Diverge(
        val bitmap: Bitmap,
        val start: PointF,
        val control1: PointF,
        val control2: PointF,
        val end: PointF,
        val startTime: Long
    )

    private val duration = 3000L
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val diverges = mutableListOf<Diverge>()
    private var provider: DivergeViewProvider? = null
    private var endPoint: PointF? = null

    fun setEndPoint(point: PointF) {
        endPoint = point
    }

    fun setDivergeViewProvider(provider: DivergeViewProvider) {
        this.provider = provider
    }

    /**
     * Ignored until a provider is set.
     */
    fun startDiverges(obj: Any) {
        val bitmap = provider?.getBitmap(obj) ?: return
        val w = width.toFloat()
        val h = height.toFloat()
        val start = PointF((w - bitmap.width) / 2f, h - bitmap.height)
        val end = endPoint?.let { PointF(it.x - bitmap.width / 2f + Random.nextFloat() * w / 4f - w / 8f, it.y) }
            ?: PointF(start.x, 0f)
        val control1 = PointF(Random.nextFloat() * (w - bitmap.width), h * 2f / 3f)
        val control2 = PointF(Random.nextFloat() * (w - bitmap.width), h / 3f)
        diverges.add(Diverge(bitmap, start, control1, control2, end, SystemClock.uptimeMillis()))
        postInvalidateOnAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val now = SystemClock.uptimeMillis()
        val iterator = diverges.iterator()
        while (iterator.hasNext()) {
            val diverge = iterator.next()
            val t = (now - diverge.startTime).toFloat() / duration
            if (t >= 1f) {
                iterator.remove()
                continue
            }
            // Cubic bezier from start through both control points to the end.
            val u = 1 - t
            val x = u * u * u * diverge.start.x + 3 * u * u * t * diverge.control1.x +
                3 * u * t * t * diverge.control2.x + t * t * t * diverge.end.x
            val y = u * u * u * diverge.start.y + 3 * u * u * t * diverge.control1.y +
                3 * u * t * t * diverge.control2.y + t * t * t * diverge.end.y
            paint.alpha = (255 * u).toInt()
            canvas.drawBitmap(diverge.bitmap, x, y, paint)
        }
        if (diverges.isNotEmpty()) postInvalidateOnAnimation()
    }

    /**
     * Removes every floating like at once.
     */
    fun stop() {
        diverges.clear()
        invalidate()
    }

    /**
     * Stops and lets go of the provider (and so of its bitmaps).
     */
    fun release() {
        stop()
        provider = null
        endPoint = null
    }
}
