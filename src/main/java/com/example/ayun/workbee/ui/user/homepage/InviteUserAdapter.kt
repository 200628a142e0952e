/*
 * Binds UserInfo items to invite-user list rows: createViewBinding inflates a row without
 * attaching it to the parent, leaving that to the list, and convert fills in the avatar through
 * the Glide helper, the nickname and the labelled ID.
 */
package com.example.ayun.workbee.ui.user.homepage

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.adapter.BaseBindingAdapter
import com.example.ayun.workbee.adapter.VBViewHolder
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.databinding.ListItemInviteUserBinding
import com.example.ayun.workbee.util.loadWithGlide

class InviteUserAdapter :
    BaseBindingAdapter<UserInfo, ListItemInviteUserBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemInviteUserBinding {
        return ListItemInviteUserBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemInviteUserBinding>, item: UserInfo) {
        holder.vb.apply {
            avatar.loadWithGlide(item.avatar)
            secondText.text = item.nickname
            // Uses a full-width colon, so an id of 42 shows as ID：42.
            firstText.text = "ID：${item.id}"
        }
    }


}
