/*
 * Renders the city leaf rows of the tree and forwards taps; its itemViewType 2 matches what
 * LiveCityAreaNodeAdapter.getItemType returns for LiveCityNode.
 */
package com.example.ayun.workbee.ui.live.city

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ayun.workbee.R
import com.example.ayun.workbee.domain.room.LiveCityNode
import com.example.ayun.workbee.domain.room.LiveRegion

class SecondProvider(private val onClick: (LiveRegion) -> Unit) : BaseNodeProvider() {
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.list_item_node_city

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as LiveCityNode
        helper.setText(R.id.secondText, item.title)
        helper.setTextColor(R.id.secondText, Color.WHITE)
        // tvLiveStatus is gone when the city's region has roomId 0 and shown for any other roomId.
        helper.setGone(R.id.tvLiveStatus, item.data.roomId == 0)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        data as LiveCityNode
        // Hands the node's wrapped LiveRegion to the constructor callback, which the popup routes
        // to its city listener.
        onClick(data.data)
    }
}
