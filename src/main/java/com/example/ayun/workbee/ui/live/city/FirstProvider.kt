/*
 * Renders province rows of the city tree and toggles their city children on tap; its itemViewType
 * 1 matches what LiveCityAreaNodeAdapter.getItemType returns for LiveProvinceNode.
 */
package com.example.ayun.workbee.ui.live.city

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ayun.workbee.R
import com.example.ayun.workbee.domain.room.LiveProvinceNode

internal class FirstProvider : BaseNodeProvider() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.list_item_node_province

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast holds because only LiveProvinceNode items are routed to view type 1.
        val data = item as LiveProvinceNode
        helper.setText(R.id.firstText, data.title)
        helper.setTextColor(R.id.firstText, Color.WHITE)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // Opens or shuts the tapped province's children in the owning node adapter, if one is
        // attached.
        getAdapter()?.expandOrCollapse(position, true, true)
    }
}
