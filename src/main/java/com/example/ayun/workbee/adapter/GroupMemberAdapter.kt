/*
 * Renders a group's member grid where each row shows either a member's avatar and nickname or only
 * the add icon; all three views get their visibility on every bind, since recycled views keep what
 * an earlier row set.
 */
package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.ayun.workbee.data.remote.GroupDetail.ChatGroupUserInfo
import com.example.ayun.workbee.databinding.ListItemGroupMemberBinding
import com.example.ayun.workbee.util.loadWithGlide

/**
 * @desc:群聊头像列表
 */
class GroupMemberAdapter : BaseBindingAdapter<ChatGroupUserInfo?, ListItemGroupMemberBinding>() {

    override fun convert(holder: VBViewHolder<ListItemGroupMemberBinding>, item: ChatGroupUserInfo?) {
        // an entry with id 0 is the delete-member button rather than a member
        val isAdd = item?.id == 0
        holder.vb.apply {
            imgUAvatar.visibility = if (isAdd) View.GONE else View.VISIBLE
            tvUName.visibility = if (isAdd) View.GONE else View.VISIBLE
            imgUAdd.visibility = if (isAdd) View.VISIBLE else View.GONE
            // Avatar and name are still assigned on the button row while hidden; a null item gives
            // isAdd false, so it shows as a member with empty fields.
            imgUAvatar.loadWithGlide(item?.avatar)
            tvUName.text = item?.nickname
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemGroupMemberBinding {
        return ListItemGroupMemberBinding.inflate(inflater, parent, false)
    }
}
