/*
 * Clips an image view's drawing to a circle. onSizeChanged rebuilds the circle path for the new
 * bounds, and onDraw clips the canvas to that path around the normal image drawing.
 */
package com.example.ayun.workbee.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

/**
 * Image view drawn inside the largest circle that fits its bounds (avatars).
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val circlePath = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reset first, so circles from earlier sizes do not pile up in the path.
        circlePath.reset()
        // A 200 by 100 view gets centre 100, 50 and radius 50.
        circlePath.addCircle(w / 2f, h / 2f, min(w, h) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // Saving and restoring keeps the clip from reaching drawing done after this method.
        val count = canvas.save()
        canvas.clipPath(circlePath)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }
}
