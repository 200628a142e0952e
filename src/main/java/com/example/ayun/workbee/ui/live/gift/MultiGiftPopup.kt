/*
 * Popup listing several gifts, with one item selected at a time, and an action button that passes
 * the selected gift to the sendGift callback. The layout is bound in onViewCreated, which attaches
 * GiftAdapter, wires the clicks and reloads any list already stored by setGiftData. Item clicks
 * move the selection through selectIndex, which rebinds only the old and new rows.
 */
package com.example.ayun.workbee.ui.live.gift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.BaseBindingAdapter
import com.example.ayun.workbee.adapter.VBViewHolder
import com.example.ayun.workbee.data.remote.LiveRoomGift
import com.example.ayun.workbee.databinding.ListItemGiftBinding
import com.example.ayun.workbee.databinding.PopupLiveRoomGiftMultiBinding
import com.example.ayun.workbee.util.loadWithGlide
import razerdp.basepopup.BasePopupWindow

class MultiGiftPopup(
    fragment: Fragment, private val sendGift: (LiveRoomGift) -> Unit
) : BasePopupWindow(fragment) {

    private lateinit var binding: PopupLiveRoomGiftMultiBinding

    private var gifts: List<LiveRoomGift>? = null

    private val adapter = GiftAdapter()

    init {
        setContentView(R.layout.popup_live_room_gift_multi)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupLiveRoomGiftMultiBinding.bind(contentView)

        binding.giftList.adapter = adapter

        binding.actionButton.setOnClickListener {
            // Sends only when the selection lies inside the stored list. With gifts null the limit
            // is 0, so nothing is sent; with 3 gifts, a selectPosition from 0 to 2 sends that
            // gift.
            if (adapter.selectPosition < (gifts?.size ?: 0)) {
                adapter.getItem(adapter.selectPosition).apply {
                    sendGift(this)
                }
            }
        }

        gifts?.apply {
            adapter.setList(this)
        }

        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectIndex(position)
        }

        // With no item animator, the notifyItemChanged calls from selectIndex rebind rows without
        // the default change animation.
        binding.giftList.itemAnimator = null
    }

    fun setBalance(value: Long) {
        // Uses the lateinit binding, so it may only be called after onViewCreated.
        binding.titleText.text = "$value"
    }

    fun setGiftData(gifts: List<LiveRoomGift>) {
        this.gifts = gifts
        adapter.setList(gifts)
    }

    class GiftAdapter : BaseBindingAdapter<LiveRoomGift, ListItemGiftBinding>() {

        var selectPosition: Int = 0
        private var preIndex: Int = 0

        /**
         * Example: with row 0 selected, selecting 3 sets selectPosition to 3, refreshes row 0 to
         * clear its highlight and then refreshes row 3 to draw it. Selecting the current row does
         * nothing.
         */
        fun selectIndex(index: Int) {
            if (selectPosition == index) return
            selectPosition = index
            notifyItemChanged(preIndex)
            preIndex = index
            notifyItemChanged(selectPosition)
        }

        override fun convert(holder: VBViewHolder<ListItemGiftBinding>, item: LiveRoomGift) {
            holder.vb.apply {
                giftImage.loadWithGlide(item.icon)
                giftNameText.text = "${item.price}蜂蜜"
                giftNameText.isSelected = selectPosition == holder.bindingAdapterPosition
            }
        }

        override fun createViewBinding(
            inflater: LayoutInflater, parent: ViewGroup
        ): ListItemGiftBinding {
            return ListItemGiftBinding.inflate(inflater, parent, false)
        }

    }

}
