/*
 * Shows nearby places as rows with a distance label and a check icon on one selected row.
 * Selection lives in prevIndex and currentIndex. selectItem moves the selection and redraws only
 * the old and new rows, while convert compares each row's position with currentIndex.
 */
package com.example.ayun.workbee.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.ayun.workbee.data.remote.Nearby
import com.example.ayun.workbee.databinding.ListItemNearbyLocationBinding

class NearbyAdapter: BaseBindingAdapter<Nearby, ListItemNearbyLocationBinding>(){
    //上一次选中的item index
    private var prevIndex: Int = 0
    //当前选中的item index
    var currentIndex: Int = 0

    /**
     * Resets the selection to row 0 without notifying, so visible rows keep their icons until they
     * are rebound.
     */
    fun clearIndex() {
        prevIndex = 0
        currentIndex = 0
    }

    fun selectItem(position: Int) {
        // Reselecting the current row does nothing. Otherwise, going from 0 to 3 redraws row 0
        // without the icon and row 3 with it.
        if (position == currentIndex) return
        //将当前选中行索引重新指向要选中的行
        currentIndex = position
        //刷新原来选中的行
        notifyItemChanged(prevIndex)
        //将上一次选中的行指向当前选中的行
        prevIndex = currentIndex
        notifyItemChanged(position)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemNearbyLocationBinding {
        return ListItemNearbyLocationBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ListItemNearbyLocationBinding>,
        item: Nearby
    ) {
        val d = item.distance.toDoubleOrNull()
        val s = if ((d ?: 0.0) <= 100) "100m内" else "${item.distance.toDouble().toInt()}m"
        holder.vb.apply {
            secondText.text = item.name
            firstText.text = "$s·${item.viewName}"
            //选中勾选图标可见
            image.visibility = if (currentIndex == holder.bindingAdapterPosition) View.VISIBLE else View.GONE
        }
    }

}
