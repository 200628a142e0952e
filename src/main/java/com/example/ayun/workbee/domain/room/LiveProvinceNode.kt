/*
 * Expandable node that groups child nodes under a title for a collapsible region list.
 */
package com.example.ayun.workbee.domain.room

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class LiveProvinceNode(
    val childNodes: List<BaseNode>,
    val title: String
) : BaseExpandNode() {
    /**
     * The cast keeps the same list object, so childNodes and childNode share their contents.
     */
    override val childNode: MutableList<BaseNode> = childNodes as MutableList<BaseNode>
}
