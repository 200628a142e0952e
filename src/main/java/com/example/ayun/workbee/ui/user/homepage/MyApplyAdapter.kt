/*
 * Binds Recommend items to rows of a list that can page in more items through LoadMoreModule,
 * showing a place and a poster name on each row.
 */
package com.example.ayun.workbee.ui.user.homepage

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.ayun.workbee.adapter.BaseBindingAdapter
import com.example.ayun.workbee.adapter.VBViewHolder
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.databinding.ListItemApplyProjectBinding

class MyApplyAdapter : BaseBindingAdapter<Recommend, ListItemApplyProjectBinding>(),
    LoadMoreModule {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemApplyProjectBinding {
        return ListItemApplyProjectBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemApplyProjectBinding>, item: Recommend) {
        holder.vb.apply {
            // TextUtils.isEmpty is true for null and for "", so either case falls back to address.
            projectNameText.text =
                if (TextUtils.isEmpty(item.fullAddress)) item.address else item.fullAddress
            val companyName = item.user?.companyName
            val nickName = item.user?.nickname
            // Prefers the company name and falls back to the nickname; when user is null, both
            // names are null and the text is set to null.
            projectStatusText.text =
                if (TextUtils.isEmpty(companyName)) nickName else companyName
        }
    }

}
