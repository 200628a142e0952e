/*
 * Node provider that draws CityNode rows as view type 2 in a node-tree adapter and passes the
 * clicked city's RegionDto to the supplied callback.
 */
package com.example.ayun.workbee.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.CityNode
import com.example.ayun.workbee.data.remote.RegionDto

class SecondProvider(private val onClick: (RegionDto) -> Unit) : BaseNodeProvider() {
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.list_item_sub_region_selector

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws if any node other than CityNode is mapped to view type 2.
        helper.setText(R.id.textName, (item as CityNode).title)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        // Default node handling runs first, and only then is the callback given the node's
        // RegionDto.
        super.onClick(helper, view, data, position)
        onClick((data as CityNode).data)
    }


}
