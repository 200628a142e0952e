/*
 * Tree node pairing a RegionDto with a title.
 */
package com.example.ayun.workbee.data.remote

import com.chad.library.adapter.base.entity.node.BaseNode

data class CityNode(
    val data: RegionDto,
    val title: String,
) : BaseNode() {
    /**
     * Only this class may set it and never does, so it stays null.
     */
    override var childNode: MutableList<BaseNode>? = null
        private set
}
