/*
 * Turns a string into a Bitmap in two steps: zxing encodes the text into a bit matrix of the
 * requested size, then each matrix bit is copied into an ARGB pixel array, row by row, as black or
 * white.
 */
package com.example.ayun.workbee.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * QR codes drawn with zxing.
 */
object QRCodeUtils {

    /**
     * A square black-on-white QR code of content, size pixels wide; null if it cannot be encoded.
     */
    fun createQRCode(content: String, size: Int): Bitmap? {
        // Empty content or a size of zero or less returns null before any encoding.
        if (content.isEmpty() || size <= 0) return null
        // UTF-8 lets non-ASCII text encode, level H is the highest error correction, and MARGIN 1
        // keeps a one-module quiet border.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        // An encoding failure returns null from the whole function.
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        } catch (e: WriterException) {
            return null
        }
        val pixels = IntArray(size * size)
        for (y in 0 until size) {
            for (x in 0 until size) {
                // Pixels are row-major: with size 4, the bit at x 1, y 2 lands at index 2 * 4 + 1
                // = 9.
                pixels[y * size + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
