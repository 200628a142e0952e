/*
 * Plain list of category search results that shows only each category's name, reusing the location
 * list item layout.
 */
package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.databinding.ListItemLocationBinding

class CategorySearchAdapter :
    BaseBindingAdapter<ConfigData.Category, ListItemLocationBinding>() {
    override fun convert(holder: VBViewHolder<ListItemLocationBinding>, item: ConfigData.Category) {
        with(holder.vb){
            textView.text = item.name
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemLocationBinding =
        ListItemLocationBinding.inflate(inflater, parent, false)
}
