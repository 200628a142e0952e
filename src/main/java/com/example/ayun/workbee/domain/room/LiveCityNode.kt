/*
 * Leaf node that wraps one LiveRegion with its display title; childNode is always null.
 */
package com.example.ayun.workbee.domain.room

import com.chad.library.adapter.base.entity.node.BaseNode

data class LiveCityNode(val data: LiveRegion, val title: String) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
