/*
 * Banner pager adapter that shows each URL string as a full-size, center-cropped image loaded with
 * Glide. Holders are built in code rather than inflated. Each image's background is the theme's
 * selectableItemBackground, resolved through getDrawable and cached in highlightDrawable.
 */
package com.example.ayun.workbee.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.R
import com.example.ayun.workbee.util.loadWithGlide
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(data: List<String>) :
    BannerAdapter<String, BannerViewHolder>(data) {

    /**
     * Null until the first holder is created, then it holds the drawable resolved from the theme.
     */
    private var highlightDrawable:Drawable? = null

    /**
     * Resolved once from the first context's theme, then every later holder gets its own copy of
     * the cached drawable.
     */
    private fun getDrawable(context: Context): Drawable? {
        // Later calls return a fresh drawable built from the cached constant state, so holders do
        // not share one drawable's state. If there is no constant state, the code falls through
        // and resolves the attribute again.
        if( highlightDrawable!=null){
            highlightDrawable?.constantState?.newDrawable(context.resources)?.let { return it }
        }
        // Index 0 below matches the single attribute requested here, and the TypedArray must be
        // recycled once it has been read.
        val typedArray = context.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackground))
        highlightDrawable = typedArray.getDrawable(0)
        typedArray.recycle()
        return highlightDrawable
    }

    override fun onBindView(holder: BannerViewHolder, data: String?, position: Int, size: Int) {
        holder.imageView.loadWithGlide(data, null)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val context = parent!!.context
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.background = getDrawable(parent.context)
        return BannerViewHolder(imageView)
    }
}
