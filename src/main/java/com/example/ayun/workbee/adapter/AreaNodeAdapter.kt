/*
 * Shows a two-level province and city tree, where the class of each node picks its row type and
 * the registered providers draw the rows. Only SecondProvider receives the region click callback.
 */
package com.example.ayun.workbee.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.example.ayun.workbee.data.remote.CityNode
import com.example.ayun.workbee.data.remote.ProvinceNode
import com.example.ayun.workbee.data.remote.RegionDto

class AreaNodeAdapter(onClick: (RegionDto) -> Unit) : BaseNodeAdapter() {
    init {
        addNodeProvider(FirstProvider())
        addNodeProvider(SecondProvider(onClick))
    }

    /**
     * ProvinceNode maps to 1, the type FirstProvider declares, so province rows render through it.
     * Any node that is neither a province nor a city gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is ProvinceNode -> 1
            is CityNode -> 2
            else -> -1
        }
    }
}
