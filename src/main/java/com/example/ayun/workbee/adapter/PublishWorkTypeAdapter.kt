/*
 * Binds each ConfigData.Category to a row that shows only its name in typeText, through the shared
 * binding-based adapter base.
 */
package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.databinding.ListItemPublishDetailTypeBinding

class PublishWorkTypeAdapter :
    BaseBindingAdapter<ConfigData.Category, ListItemPublishDetailTypeBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = ListItemPublishDetailTypeBinding.inflate(inflater, parent, false)

    override fun convert(holder: VBViewHolder<ListItemPublishDetailTypeBinding>, item: ConfigData.Category) {
        holder.vb.typeText.text = item.name

    }
}
