/*
 * Binds each GroupHotBean to a hot-group header row. The two flags show or hide the title and the
 * divider, and the title reads 剩余N次, "N times remaining", built from buyNumber.
 */
package com.example.ayun.workbee.ui.group.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.example.ayun.workbee.adapter.BaseBindingAdapter
import com.example.ayun.workbee.adapter.VBViewHolder
import com.example.ayun.workbee.databinding.ListHeaderHotGroupBinding

class GroupChatHotHeaderAdapter : BaseBindingAdapter<GroupHotBean, ListHeaderHotGroupBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = ListHeaderHotGroupBinding.inflate(inflater, parent, false)

    override fun convert(
        holder: VBViewHolder<ListHeaderHotGroupBinding>,
        item: GroupHotBean
    ) {
        // isGone takes the negated flag, so buyNumberVisibility=false hides tvTitle, although its
        // text is still set below.
        holder.vb.tvTitle.isGone = item.buyNumberVisibility.not()
        holder.vb.line.isGone = item.viewDividerVisibility.not()
        holder.vb.tvTitle.text = "剩余${item.buyNumber}次"
    }

}
