/*
 * Captures views into bitmaps and stores bitmaps as files. convertBitmapFromView draws the whole
 * view onto a transparent ARGB_8888 bitmap and can rescale it through setImgSize. getBitMap
 * instead cuts a vertically centered band out of the view's drawing cache. saveBitmap writes any
 * bitmap as PNG under filesDir/images and returns the path, or null on failure.
 */
package com.example.ayun.workbee.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.view.View

import java.io.File
import java.io.FileOutputStream

object CaptureUtils {
    /**
     * 将一个View转换为 Bitmap ,长宽可以自定义大小,也可使用原大小
     */
    fun convertBitmapFromView(view: View, width: Int? = null, height: Int? = null): Bitmap {
        // Uses the view's laid-out size, so the view must already be measured; a zero width or
        // height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // 绘制一个透明背景  颜色
        canvas.drawColor(Color.TRANSPARENT)
        view.draw(canvas)
        //长宽不为空才进行设置
        if (width != null && height != null) {
            return setImgSize(bitmap, width, height)
        }
        return bitmap
    }

    /**
     * 获取View中的图片，已知view的宽高
     *
     * @param view   needs to be captured view
     * @param height customize the img height
     * @return Bitmap
     */
    fun getBitMap(view: View, height: Int? = null): Bitmap {
        val bit_h = height ?: view.height
        // Centers the band: a view 400 high with height 100 gives bit_y 150, so rows 150 to 249.
        val bit_y = view.height / 2 - bit_h / 2
        view.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(view.drawingCache, 0, bit_y, view.width, bit_h)
        view.isDrawingCacheEnabled = false
        return bitmap
    }

    private fun setImgSize(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        // 获得图片的宽高
        val width = bm.getWidth()
        val height = bm.getHeight()
        // 设置想要的大小
        val newWidth = newWidth
        val newHeight = newHeight
        // 计算缩放比例
        val scaleWidth = newWidth * 1f / width
        val scaleHeight = newHeight * 1f / height
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight, 0F, 0F)
        // 得到新的图片
        val temp = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(temp)
        canvas.drawBitmap(bm, matrix, Paint())
        return temp
    }

    fun saveBitmap(name: String, bm: Bitmap, mContext: Context): String? {
        //保存到指定路径，返回值为path

        val tmpPath = mContext.filesDir.toString() + "/images/"
        val tmpDir = File(tmpPath)
        if (!tmpDir.exists()) {
            tmpDir.mkdirs()
        }
        val fileName = name
        val img = File(tmpPath, fileName)

        return try {
            val fos = FileOutputStream(img)
            // PNG is lossless, so the quality value 80 has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 80, fos)
            fos.flush()
            fos.close()
            img.path
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
