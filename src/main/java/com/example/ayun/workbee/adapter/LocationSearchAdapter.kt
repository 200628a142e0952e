/*
 * Shows RegionDto entries as single-line rows that display only the region's name. The base
 * binding adapter calls createViewBinding to make each row and convert to fill it.
 */
package com.example.ayun.workbee.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.data.remote.RegionDto
import com.example.ayun.workbee.databinding.ListItemLocationBinding

class LocationSearchAdapter :
    BaseBindingAdapter<RegionDto, ListItemLocationBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ListItemLocationBinding>, item: RegionDto) {
        holder.vb.textView.text = item.name
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemLocationBinding {
        // Passing false leaves the row detached, because the list attaches its own children.
        return ListItemLocationBinding.inflate(inflater, parent, false)
    }
}
