/*
 * Binds RegionDto items to rows showing the region name. Selected regions are colored with the
 * primary color and the rest with gray.
 */
package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.RegionDto
import com.example.ayun.workbee.databinding.ListItemStreetBinding

class StreetAdapter :
    BaseBindingAdapter<RegionDto, ListItemStreetBinding>() {

    /**
     * Both colors are resolved lazily through context on the first bind rather than at
     * construction, then reused for every row.
     */
    private val selectedColor by lazy { ContextCompat.getColor(context, R.color.colorPrimary) }
    private val color by lazy { ContextCompat.getColor(context, R.color.gray_6) }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ListItemStreetBinding.inflate(inflater, parent, false)

    override fun convert(
        holder: VBViewHolder<ListItemStreetBinding>,
        item: RegionDto
    ) {
        holder.vb.apply {
            textAlias.text = item.name
            // The color follows item.isSelected, so a selection change shows only after the flag
            // changes and the row is rebound.
            textAlias.setTextColor(if (item.isSelected) selectedColor else color)
        }
    }
}
