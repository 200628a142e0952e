/*
 * Binds category label strings into popup list rows and gives every label the same width, which is
 * fixed when the adapter is built.
 */
package com.example.ayun.workbee.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.adapter.BaseBindingAdapter
import com.example.ayun.workbee.adapter.VBViewHolder
import com.example.ayun.workbee.databinding.ListItemPopupCategoryBinding

internal class CategoryPopupAdapter(private val categoryWidth: Int) :
    BaseBindingAdapter<String, ListItemPopupCategoryBinding>() {
    override fun convert(holder: VBViewHolder<ListItemPopupCategoryBinding>, item: String) =
        holder.vb.label.let { view ->
            view.text = item
            // The params are assigned back after the width changes so the view requests a new
            // layout, because changing the field alone does not trigger one.
            view.layoutParams.let {
                it.width = categoryWidth
                view.layoutParams = it
            }
            // Because convert has an expression body, it returns Unit explicitly.
            Unit
        }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemPopupCategoryBinding {
        // Passing false lets the RecyclerView attach the row itself.
        return ListItemPopupCategoryBinding.inflate(inflater, parent, false)
    }
}
