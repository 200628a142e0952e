/*
 * Holder that exposes the banner's ImageView directly, since that view is the whole item.
 */
package com.example.ayun.workbee.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class BannerViewHolder(view: ImageView): RecyclerView.ViewHolder(view) {
    var imageView:ImageView = view
}
