/*
 * Binds group members into rows of the member-removal list, each with avatar, nickname and a
 * checkbox; items are nullable and every field is read with safe calls, so a null entry renders as
 * an empty, unchecked row.
 */
package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.data.remote.GroupDetail.ChatGroupUserInfo
import com.example.ayun.workbee.databinding.ListItemGroupDeleteMemberBinding
import com.example.ayun.workbee.util.loadWithGlide

/**
 * @desc:群聊删除成员
 */
class GroupDeleteMemberAdapter : BaseBindingAdapter<ChatGroupUserInfo?, ListItemGroupDeleteMemberBinding>() {

    override fun convert(
        holder: VBViewHolder<ListItemGroupDeleteMemberBinding>,
        item: ChatGroupUserInfo?
    ) {
        holder.vb.apply {
            imgUAvatar.loadWithGlide(item?.avatar)
            tvUName.text = item?.nickname
            // Comparing with true turns a null item or a null flag into unchecked.
            checkBox.isChecked = item?.isCheck == true
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemGroupDeleteMemberBinding {
        return ListItemGroupDeleteMemberBinding.inflate(inflater,parent,false)
    }
}
