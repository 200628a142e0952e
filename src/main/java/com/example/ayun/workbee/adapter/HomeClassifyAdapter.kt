/*
 * Draws a category list mixing section titles and selectable entries, with one row highlighted.
 * selectItem stores the chosen position and rebinds the old and new rows, while convert decides
 * the highlight by comparing each row's position with currentIndex, so selection follows position,
 * not category. Highlighting sets black text, shows the right-hand image and fills the row light
 * grey.
 */
package com.example.ayun.workbee.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.ConfigData.Category
import com.example.ayun.workbee.databinding.ListItemHomeFilterClassifyBinding
import com.example.ayun.workbee.util.dip2px
import com.example.ayun.workbee.util.loadWithGlide

class HomeClassifyAdapter : BaseBindingAdapter<Category, ListItemHomeFilterClassifyBinding>() {
    /**
     * Both start at 1, so the row at position 1 is highlighted before any selection.
     */
    private var prevIndex = 1
    private var currentIndex = 1
    fun selectItem(position: Int) {
        if (position == currentIndex) return
        currentIndex = position
        notifyItemChanged(prevIndex)
        prevIndex = currentIndex
        notifyItemChanged(position)
    }

    override fun convert(holder: VBViewHolder<ListItemHomeFilterClassifyBinding>, item: Category) {
        val isSelect = currentIndex == holder.bindingAdapterPosition
        holder.vb.apply {
            // item type 0 is a selectable entry, item type 1 a section title
            llInfo.visibility =
                if (item.itemType == 0) View.VISIBLE else View.GONE
            tvName.visibility =
                if (item.itemType == 1) View.VISIBLE else View.GONE
            tvTime.text = item.name
            // The title margin set next is 14dp only for a row at position 0 and 26dp for every
            // later row.
            tvName.text = item.name
            (tvName.layoutParams as FrameLayout.LayoutParams).topMargin =
                dip2px(if (holder.bindingAdapterPosition == 0) 14f else 26f)
            tvTime.setTextColor(
                if (isSelect) Color.BLACK else ContextCompat.getColor(
                    context,
                    R.color.color_333333
                )
            )
            imgLeft.loadWithGlide(item.icon, null)
            imgRight.visibility = if (isSelect) View.VISIBLE else View.GONE
            // Selected entries get the grey fill and others colour 0, which is fully transparent;
            // title rows are always white whatever the selection.
            if (item.itemType == 0) {
                flSel.setBackgroundColor(
                    if (isSelect) ContextCompat.getColor(
                        context,
                        R.color.color_F7F7F7
                    ) else 0
                )
            } else {
                flSel.setBackgroundColor(Color.WHITE)
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemHomeFilterClassifyBinding {
        return ListItemHomeFilterClassifyBinding.inflate(inflater, parent, false)
    }
}
