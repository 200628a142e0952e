/*
 * Renders province rows of the area tree under view type 1, using list_item_area_left and showing
 * the province title. Tapping a row expands or collapses its children through the owning node
 * adapter, with animation and change notification.
 */
package com.example.ayun.workbee.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.ProvinceNode

class FirstProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.list_item_area_left

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // This cast holds only because AreaNodeAdapter routes ProvinceNode, and nothing else, to
        // type 1. Any other node bound here would throw ClassCastException.
        val province = item as ProvinceNode
        helper.setText(R.id.textView, province.title)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        //点击后折叠或展开
        getAdapter()?.expandOrCollapse(position, animate = true, notify = true)
    }
}
