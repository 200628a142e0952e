/*
 * Two-level province/city tree adapter: province nodes go to FirstProvider, city nodes go to
 * SecondProvider, and a city tap reaches the onClick passed in.
 */
package com.example.ayun.workbee.ui.live.city

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.example.ayun.workbee.domain.room.LiveCityNode
import com.example.ayun.workbee.domain.room.LiveProvinceNode
import com.example.ayun.workbee.domain.room.LiveRegion

class LiveCityAreaNodeAdapter(onClick: (LiveRegion) -> Unit) : BaseNodeAdapter() {
    init {
        addNodeProvider(FirstProvider())
        addNodeProvider(SecondProvider(onClick))
    }

    /**
     * These numbers must equal each provider's itemViewType; -1 matches neither provider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (val item = data[position]) {
            is LiveProvinceNode -> 1
            is LiveCityNode -> 2
            else -> -1
        }
    }
}
