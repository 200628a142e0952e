/*
 * Builds a regular hexagon outline centred in the given size, with its radius set by the shorter
 * side so the shape is never clipped. The first vertex is the top point, and the rest follow
 * clockwise in 60° steps before the path is closed.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

val hexagonShape: Shape = object : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return Outline.Generic(Path().apply {
            // For a 100×60 box, the radius is 30 and the centre is (50, 30).
            val radius = min(size.width, size.height) / 2f
            val centerX = size.width / 2f
            val centerY = size.height / 2f
            var first = true

            // With y pointing down, i = 0 gives −90°, the top point (50, 0) in a 100×60 box. i = 1
            // gives −30°, which is about (76, 15).
            for (i in 0..5) {
                // Angle is rounded to float precision before taking cos/sin
                val angle = (i * (Math.PI / 3) - Math.PI / 2).toFloat().toDouble()
                val x = cos(angle).toFloat() * radius + centerX
                val y = sin(angle).toFloat() * radius + centerY

                if (first) {
                    moveTo(x, y)
                    first = false
                } else {
                    lineTo(x, y)
                }
            }
            // Closing the path adds the sixth edge back to the top vertex.
            close()
        })
    }
}
