/*
 * Lists UserInfo entries as organization member rows. Each row shows the avatar loaded through the
 * Glide extension, the nickname, and an "ID：" label built from the user's id.
 */
package com.example.ayun.workbee.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.databinding.ListItemMyOrganizationBinding
import com.example.ayun.workbee.util.loadWithGlide

class OrganizationAdapter: BaseBindingAdapter<UserInfo, ListItemMyOrganizationBinding>(){
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemMyOrganizationBinding {
        return ListItemMyOrganizationBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ListItemMyOrganizationBinding>, item: UserInfo) {
        holder.vb.apply {
            avatar.loadWithGlide(item.avatar)
            secondText.text = item.nickname
            // This is plain concatenation, so the label is not localized, which is why the
            // SetTextI18n lint is suppressed.
            firstText.text = "ID："+item.id
        }
    }
}
