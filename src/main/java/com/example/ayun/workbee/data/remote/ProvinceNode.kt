/*
 * Expandable node for the library's node adapter: a titled group whose children are the given
 * list.
 */
package com.example.ayun.workbee.data.remote

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class ProvinceNode(
    val childNodes: MutableList<BaseNode>,
    val title: String
) : BaseExpandNode() {
    /**
     * Returns the very list passed in, so edits to childNodes change the children.
     */
    override val childNode: MutableList<BaseNode> = childNodes
}
