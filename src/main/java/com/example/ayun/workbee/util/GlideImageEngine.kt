/*
 * Implements PictureSelector's ImageEngine with Glide. Plain loads go into an ImageView, and
 * folder and grid cells get fixed-size, center-cropped thumbnails. The preview does a bitmap load
 * and then picks a normal or a subsampling view by the image's shape. One lazily built instance is
 * shared through getInstance.
 */
package com.example.ayun.workbee.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image loading, done by Glide.
 */
class GlideImageEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The preview: a long image goes to the scalable view at full width, any other to imageView.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // Loading as a Bitmap gives width and height, which are needed before choosing the view.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onLoadStarted(placeholder: Drawable?) {
                callback?.onShowLoading()
            }

            // A failed load only hides the loading indicator. Neither view's content or visibility
            // changes.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                // Without a longImageView, every image is treated as normal and shown in
                // imageView.
                val isLong = longImageView != null &&
                    MediaUtils.isLongImg(resource.width, resource.height)
                // Exactly one of the two views ends up visible.
                longImageView?.visibility = if (isLong) View.VISIBLE else View.GONE
                imageView.visibility = if (isLong) View.GONE else View.VISIBLE
                if (isLong) {
                    // The !! cannot fail, because isLong is true only when longImageView is
                    // non-null.
                    longImageView!!.isQuickScaleEnabled = true
                    longImageView.isZoomEnabled = true
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    // Starts from scale 0 centred at (0, 0) with orientation 0. The minimum scale
                    // type set just above limits how far the view zooms out.
                    longImageView.setImage(
                        ImageSource.cachedBitmap(resource),
                        ImageViewState(0f, PointF(0f, 0f), 0)
                    )
                } else {
                    imageView.setImageBitmap(resource)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Decoded at 180 × 180 px and cropped to fill, so each folder cover is a square of that
        // size.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells use 200 × 200 px, a little larger than folder covers.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls still build a single
         * engine.
         */
        private val engine by lazy { GlideImageEngine() }

        fun getInstance(): GlideImageEngine = engine
    }
}
