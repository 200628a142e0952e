/*
 * Popup showing one gift's price, name and icon plus the balance, and passing that gift to
 * sendGift when the action button is clicked. setGiftData both stores the gift for the click
 * handler and writes it into the binding.
 */
package com.example.ayun.workbee.ui.live.gift

import android.view.View
import androidx.fragment.app.Fragment
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.LiveRoomGift
import com.example.ayun.workbee.databinding.PopupLiveRoomGiftSingleBinding
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.loadWithGlide
import razerdp.basepopup.BasePopupWindow

class SingleGiftPopup(
    fragment: Fragment, private val sendGift: (LiveRoomGift) -> Unit
) : BasePopupWindow(fragment) {

    init {
        setContentView(R.layout.popup_live_room_gift_single)
    }

    private lateinit var binding: PopupLiveRoomGiftSingleBinding

    private var gift: LiveRoomGift? = null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupLiveRoomGiftSingleBinding.bind(contentView)
        binding.actionButton.blockingClickListener {
            // Nothing is sent until setGiftData has stored a gift.
            gift?.apply {
                sendGift(this)
            }
        }
    }

    fun setBalance(value: Long) {
        binding.firstText.text = "$value"
    }

    /**
     * Writes through the lateinit binding, so calling it before onViewCreated throws.
     */
    fun setGiftData(gift: LiveRoomGift) {
        this.gift = gift
        binding.thirdText.text = "${gift.price}蜂蜜"
        binding.secondText.text = gift.name
        binding.giftImage.loadWithGlide(gift.icon)
    }

}
