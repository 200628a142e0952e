/*
 * Picture grid that loads each URL string with Glide into the picture item layout, always hiding
 * that layout's overlay image.
 */
package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.example.ayun.workbee.databinding.ListItemPictureBinding
import com.example.ayun.workbee.util.loadWithGlide

class GridUrlImageAdapter :
    BaseBindingAdapter<String, ListItemPictureBinding>() {
    override fun convert(holder: VBViewHolder<ListItemPictureBinding>, item: String) {
        with(holder.vb) {
            imageView.loadWithGlide(item)
            // The overlay is hidden on every bind, so a recycled holder never keeps it visible.
            overlayImage.isVisible = false
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ListItemPictureBinding = ListItemPictureBinding.inflate(inflater, parent, false)
}
