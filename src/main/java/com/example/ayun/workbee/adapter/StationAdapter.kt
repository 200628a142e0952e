/*
 * Binds Station items to rows showing name, address and a distance formatted by StringUtils. It
 * implements LoadMoreModule so the list can page in more stations.
 */
package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.ayun.workbee.data.remote.Station
import com.example.ayun.workbee.databinding.ListItemStationBinding
import com.example.ayun.workbee.util.StringUtils

class StationAdapter :
    BaseBindingAdapter<Station, ListItemStationBinding>(), LoadMoreModule {


    /**
     * Overrides only to delegate to the LoadMoreModule default, which attaches a load-more module
     * to this adapter.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }

    override fun convert(
        holder: VBViewHolder<ListItemStationBinding>, item: Station,
    ) {
        holder.vb.apply {
            tertiaryText.text = item.name
            secondaryText.text = item.address
            // How a missing or zero distance is shown depends entirely on
            // StringUtils.formatDistance.
            primaryText.text = StringUtils.formatDistance(item.distance)
        }

    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ) = ListItemStationBinding.inflate(inflater, parent, false)
}
