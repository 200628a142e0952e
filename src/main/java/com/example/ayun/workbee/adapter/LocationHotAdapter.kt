/*
 * Shows hot regions, binding only each region's name into its row; createViewBinding inflates with
 * attachToParent false, leaving attachment to the RecyclerView.
 */
package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.data.remote.RegionDto
import com.example.ayun.workbee.databinding.ListItemHotLocationBinding

class LocationHotAdapter : BaseBindingAdapter<RegionDto, ListItemHotLocationBinding>() {
    override fun convert(holder: VBViewHolder<ListItemHotLocationBinding>, item: RegionDto) {
        holder.vb.tvName.text = item.name
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemHotLocationBinding {
        return ListItemHotLocationBinding.inflate(inflater,parent,false)
    }

}
