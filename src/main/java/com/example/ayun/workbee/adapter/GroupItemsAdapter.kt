/*
 * Shows SKU options as cards and marks the chosen one by stroke colour; selectIndex changes the
 * choice and rebinds only the old and new rows, and convert compares each row's position with the
 * stored index to pick the colour.
 */
package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.GoodsBean.GoodsSku
import com.example.ayun.workbee.databinding.ListItemGroupTimesBinding

class GroupItemsAdapter: BaseBindingAdapter<GoodsSku, ListItemGroupTimesBinding>() {
    /**
     * Tracks the last highlighted row; both fields start at 0, so the first row is selected before
     * any call.
     */
    private var preIndex = 0
    private var selectIndex: Int = 0

    /**
     * Example: with row 0 selected, selectIndex(2) stores 2, then rebinds row 0 (now grey) and row
     * 2 (now blue); passing the current position again does nothing.
     */
    fun selectIndex(position: Int) {
        if (selectIndex == position) return
        selectIndex = position
        notifyItemChanged(preIndex)
        preIndex = selectIndex
        notifyItemChanged(selectIndex)
    }

    override fun convert(holder: VBViewHolder<ListItemGroupTimesBinding>, item: GoodsSku) {
        val colorSelect = ContextCompat.getColor(context, R.color.color_4689F5)
        val colorNormal = ContextCompat.getColor(context,R.color.color_EBEBEB)
        holder.vb.apply {
            mcvFMoney2.strokeColor = if (holder.bindingAdapterPosition == selectIndex) colorSelect else colorNormal
            tvUDate.text = item.name
            tvUTime.visibility = if (item.subhead == null) View.GONE else View.VISIBLE
            tvUTime.text = item.subhead
            tvUY.text =item.price.toString()+ "元"
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemGroupTimesBinding {
        return ListItemGroupTimesBinding.inflate(inflater,parent,false)
    }
}
