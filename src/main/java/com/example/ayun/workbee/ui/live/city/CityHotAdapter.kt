/*
 * Binds the popup's hot-city rows: each LiveRegion's name goes into tvName, and the row's place in
 * this adapter picks a rank label drawable for it. createViewBinding inflates the row without
 * attaching it, so the RecyclerView attaches it itself.
 */
package com.example.ayun.workbee.ui.live.city

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.BaseBindingAdapter
import com.example.ayun.workbee.adapter.VBViewHolder
import com.example.ayun.workbee.databinding.ListItemHotCityBinding
import com.example.ayun.workbee.domain.room.LiveRegion
import com.example.ayun.workbee.util.setDrawablesBounds

internal class CityHotAdapter : BaseBindingAdapter<LiveRegion, ListItemHotCityBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemHotCityBinding {
        return ListItemHotCityBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemHotCityBinding>, item: LiveRegion) {
        holder.vb.apply {
            tvName.text = item.name
            // bindingAdapterPosition is the index within this adapter, so only the first three
            // rows get a label drawable.
            val drawableLabel = getDrawableLabel(holder.bindingAdapterPosition)
            tvName.setDrawablesBounds(drawableLabel)
        }
    }

    /**
     * For example, position 2 maps to hot_city_label3, while position 3 or any later or negative
     * position yields 0.
     */
    private fun getDrawableLabel(position: Int): Int {
        return when (position) {
            0 -> R.drawable.hot_city_label1
            1 -> R.drawable.hot_city_label2
            2 -> R.drawable.hot_city_label3
            else -> 0
        }
    }
}
