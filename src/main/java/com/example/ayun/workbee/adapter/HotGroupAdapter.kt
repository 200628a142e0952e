/*
 * Fills each hot-group row with the group's name, its avatar loaded through Glide and its user
 * count as text, keeping no state between rows.
 */
package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.data.remote.GroupDetail
import com.example.ayun.workbee.databinding.ListItemGroupBinding
import com.example.ayun.workbee.util.loadWithGlide

class HotGroupAdapter : BaseBindingAdapter<GroupDetail, ListItemGroupBinding>() {

    override fun convert(holder: VBViewHolder<ListItemGroupBinding>, item: GroupDetail) {
        holder.vb.apply {
            groupNameText.text = item.name
            groupImage.loadWithGlide(item.avatar)
            // Converted to a string because text takes a CharSequence; setText with an Int would
            // look up a string resource instead.
            groupMemberText.text = item.userCount.toString()
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemGroupBinding {
        return ListItemGroupBinding.inflate(inflater,parent,false)
    }
}
