/*
 * Shows honey goods SKUs as a single-choice list. convert picks each row's background by comparing
 * the row's current adapter position with selectIndex. selectIndex(position) stores the new choice
 * and refreshes both the old and new rows, so only one row keeps the selected background.
 */
package com.example.ayun.workbee.ui.live.recharge

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.BaseBindingAdapter
import com.example.ayun.workbee.adapter.VBViewHolder
import com.example.ayun.workbee.data.remote.GoodsBean
import com.example.ayun.workbee.databinding.ListItemHoneyRechargeBinding

class HoneyRechargeAdapter :
    BaseBindingAdapter<GoodsBean.GoodsSku, ListItemHoneyRechargeBinding>() {

    /**
     * A value of -1 means nothing is selected, and the dialog reads this to block payment until a
     * row is chosen.
     */
    var selectIndex = -1

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemHoneyRechargeBinding {
        return ListItemHoneyRechargeBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemHoneyRechargeBinding>, item: GoodsBean.GoodsSku) {
        val layoutBg = if (selectIndex == holder.bindingAdapterPosition)
            R.drawable.honey_select_bg
        else
            R.drawable.honey_noselect_bg

        holder.vb.tvBAmount.run {
            setBackgroundResource(layoutBg)
            text = item.name
        }
    }

    fun selectIndex(position: Int) {
        if (selectIndex == position) return
        // Redraws the previously selected row so it loses the selected background, and is skipped
        // at -1 because no row needs clearing.
        if (selectIndex > -1) notifyItemChanged(selectIndex)
        selectIndex = position
        notifyItemChanged(selectIndex)
    }
}
