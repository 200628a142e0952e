/*
 * Renders plain Int items as header rows, writing each into tvTitle as 剩余N次, so 3 becomes 剩余3次.
 */
package com.example.ayun.workbee.ui.group.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.adapter.BaseBindingAdapter
import com.example.ayun.workbee.adapter.VBViewHolder
import com.example.ayun.workbee.databinding.ListHeaderGroupBinding

class GroupChatListHeaderAdapter : BaseBindingAdapter<Int, ListHeaderGroupBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = ListHeaderGroupBinding.inflate(inflater, parent, false)

    /**
     * Unlike the hot header, this row has no visibility flags and is always shown.
     */
    override fun convert(holder: VBViewHolder<ListHeaderGroupBinding>, item: Int) {
        holder.vb.tvTitle.text = "剩余${item}次"
    }

}
