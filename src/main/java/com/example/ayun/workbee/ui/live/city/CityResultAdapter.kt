/*
 * Binds the search-result rows shown while the popup's search field holds text, reusing the city
 * node row layout with the region name in secondText, drawn in white.
 */
package com.example.ayun.workbee.ui.live.city

import android.view.LayoutInflater
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.example.ayun.workbee.adapter.BaseBindingAdapter
import com.example.ayun.workbee.adapter.VBViewHolder
import com.example.ayun.workbee.databinding.ListItemNodeCityBinding
import com.example.ayun.workbee.domain.room.LiveRegion

internal class CityResultAdapter : BaseBindingAdapter<LiveRegion, ListItemNodeCityBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemNodeCityBinding {
        return ListItemNodeCityBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemNodeCityBinding>, item: LiveRegion) {
        holder.vb.apply {
            secondText.text = item.name
            secondText.setTextColor(Color.WHITE)
            // firstText shows only for regions whose roomId is nonzero; with roomId 0 it is gone
            // and takes no space, so the row shows just the name.
            firstText.visibility = when (item.roomId) {
                0 -> View.GONE
                else -> View.VISIBLE
            }
        }
    }
}
