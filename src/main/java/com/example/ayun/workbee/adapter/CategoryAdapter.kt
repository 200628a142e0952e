/*
 * Renders category chips whose selected state depends on whether the category's id appears in
 * selectList. Ids in disabledIds override this: those chips get the disabled background and are
 * never shown selected, even when they are also in selectList. Both lists are fixed at
 * construction, so a new selection needs a new adapter.
 */
package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.databinding.ListItemDetailWorkTypeRightBinding

class CategoryAdapter(
    private val selectList: List<ConfigData.Category>,
    private val disabledIds: List<Int> = emptyList()
) :
    BaseBindingAdapter<ConfigData.Category, ListItemDetailWorkTypeRightBinding>() {
    override fun convert(
        holder: VBViewHolder<ListItemDetailWorkTypeRightBinding>,
        item: ConfigData.Category
    ) {
        with(holder.vb) {
            labelText.text = item.name
            // Matching is by id, not by object equality. A result of -1 means the category is not
            // in the selection.
            val foundIndex = selectList.indexOfFirst { it.id == item.id }
            // The disabled check runs first, so a disabled id can never appear selected.
            if( disabledIds.contains(item.id) ) {
                labelText.setBackgroundResource(R.drawable.bg_onboarding_option_disabled)
                labelText.isSelected = false
            }
            else {
                labelText.setBackgroundResource(R.drawable.bg_chip_select)
                labelText.isSelected = foundIndex > -1
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemDetailWorkTypeRightBinding {
        return ListItemDetailWorkTypeRightBinding.inflate(inflater, parent, false)
    }
}
