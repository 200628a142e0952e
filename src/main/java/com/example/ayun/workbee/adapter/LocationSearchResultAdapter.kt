/*
 * Shows RegionDto entries as search-result rows. It uses the same item type as the location search
 * list but displays each region's note rather than its name.
 */
package com.example.ayun.workbee.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.data.remote.RegionDto
import com.example.ayun.workbee.databinding.ListItemSearchResultBinding

class LocationSearchResultAdapter :
    BaseBindingAdapter<RegionDto, ListItemSearchResultBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ListItemSearchResultBinding>, item: RegionDto) {
        holder.vb.titleText.text = item.note
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemSearchResultBinding {
        // The row is inflated detached from the parent, because the list attaches it itself.
        return ListItemSearchResultBinding.inflate(inflater, parent, false)
    }
}
