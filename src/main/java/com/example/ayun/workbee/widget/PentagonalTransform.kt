/*
 * Clips the source image into a pointy-top regular hexagon with softened corners, drawn on a
 * square bitmap whose side is the constructor width. On each transform call the shared path is
 * rebuilt from that width, the paint gets a bitmap shader over the source, and the filled path is
 * drawn onto a pooled or newly created bitmap, which is returned.
 */
package com.example.ayun.workbee.widget

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class PentagonalTransform(val width: Float) : BitmapTransformation() {

    val path = Path()
    lateinit var mCanvas: Canvas
    val mPaint by lazy {
        //用于绘制图片
        Paint().apply {
            isAntiAlias = true //消除锯齿
            //画笔笔触末端的圆头
            strokeCap = Paint.Cap.ROUND
            //图片绘制时的拐点样式
            pathEffect = CornerPathEffect(10f)
        }
    }

    override fun transform(pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = width
        val h = w

        // The output size comes only from width, not outWidth or outHeight, and a bitmap from
        // Glide's pool is reused when one is available.
        var mBitmap: Bitmap? = pool.get(w.toInt(), h.toInt(), Bitmap.Config.ARGB_8888)
        if (mBitmap == null) {
            mBitmap = Bitmap.createBitmap(w.toInt(), h.toInt(), Bitmap.Config.ARGB_8888)
        }

        mCanvas = Canvas(mBitmap!!)

        // nw is both the centre coordinate and the hexagon's circumradius, so the shape touches
        // the top and bottom edges.
        val nw = w / 2

        // 注意角度转换
        val sqrt3 = sin(PI / 3)
        val sqrt32 = cos(PI / 3)

        // For width 200: nw = 100, side = 100·sin60° ≈ 86.6 and heightT = 100·cos60° = 50, giving
        // vertices (100,0), (186.6,50), (186.6,150), (100,200), (13.6,150) and (13.6,50).
        val side = (nw * sqrt3).toFloat()
        val heightT = (nw * sqrt32).toFloat()

        // The path is a field kept across calls, so it must be cleared or the new vertices would
        // be appended to the previous shape.
        path.reset()
        path.moveTo(nw, 0f)
        path.lineTo(nw + side, heightT)
        path.lineTo(nw + side, nw + heightT)
        path.lineTo(nw, 2 * nw)
        path.lineTo(nw - side, nw + heightT)
        path.lineTo(nw - side, heightT)
        path.close()
        //配置画笔
        mPaint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        mPaint.isAntiAlias = true
        //用画笔将bitmap绘制到画布中心
        mCanvas.drawPath(path, mPaint)
        return mBitmap!!
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}
