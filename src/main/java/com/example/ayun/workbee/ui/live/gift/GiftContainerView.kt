/*
 * Shows incoming gift messages in two stacked GiftItemView slots and queues the rest. addMessage
 * hands a gift to the first slot that is INVISIBLE, or appends it to pendingGifts when both are
 * busy. When a slot finishes its exit animation, it calls takeAndShow, which moves the oldest
 * queued gift into a free slot. Slot visibility is the only busy or idle state, and the queue is
 * dropped when the view leaves the window.
 */
package com.example.ayun.workbee.ui.live.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.example.ayun.workbee.databinding.LayoutGiftContainerBinding
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import timber.log.Timber

class GiftContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * First-in, first-out queue of gifts waiting for a free slot; only addMessage adds to it, and
     * takeAndShow removes one gift per call.
     */
    private val pendingGifts: ArrayDeque<LiveRoomMessage.Gift> = ArrayDeque()

    private val binding = LayoutGiftContainerBinding.inflate(LayoutInflater.from(context), this)

    private fun getIdleView(): GiftItemView? {
        if (binding.giftFirst.visibility == View.INVISIBLE) {
            return binding.giftFirst
        } else if (binding.giftSecond.visibility == View.INVISIBLE) {
            return binding.giftSecond
        }
        return null
    }

    private fun takeAndShow() {
        if (pendingGifts.isEmpty()) {
            return
        }
        val gift = pendingGifts.removeFirst()
        getIdleView()?.setGift(gift)
    }

    fun addMessage(gift: LiveRoomMessage.Gift) {
        val idleView = getIdleView()
        Timber.d("idleView:$idleView")
        if (idleView == null) {
            pendingGifts.add(gift)
        } else {
            idleView.setGift(gift)
        }
    }

    init {
        orientation = VERTICAL

        binding.giftFirst.setOnShowEndListener {
            takeAndShow()
        }
        binding.giftSecond.setOnShowEndListener {
            takeAndShow()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pendingGifts.clear()
    }

}
