/*
 * Displays one gift notice that enters, stays for three seconds and exits. setGift binds the gift
 * and calls show when the view is INVISIBLE. show posts runnable for 3000 ms later, and runnable
 * starts the exit animation. When that animation ends, the view hides itself and fires onShowEnd
 * so a container can reuse it. addNum restarts the three-second timer.
 */
package com.example.ayun.workbee.ui.live.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ItemLiveGiftBinding
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import com.example.ayun.workbee.util.loadWithGlide

class GiftItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemLiveGiftBinding.inflate(LayoutInflater.from(context), this)

    private val enterAnimation = AnimationUtils.loadAnimation(context, R.anim.enter_from_left)
    private val exitAnimation = AnimationUtils.loadAnimation(context, R.anim.exit_from_right)

    private var gift: LiveRoomMessage.Gift? = null

    private var onShowEnd: (() -> Unit)? = null

    /**
     * Ends the display by clearing the bound gift and playing the exit animation; the view stays
     * VISIBLE until that animation ends.
     */
    private val runnable = Runnable {
        gift = null
        startAnimation(exitAnimation)
    }

    private fun refreshView() {
        gift?.run {
            binding.avatarImageView.loadWithGlide(this.avatar, null)
            binding.textView.text = "${this.fromName}\n送出 ${this.giftName}"
            binding.imageView.loadWithGlide(this.giftIcon, null)
            // A view that is already visible only rebinds its content here, and its hide timer is
            // not restarted.
            if (visibility == View.INVISIBLE) {
                show()
            }
        }
    }

    fun addNum(num: Int) {
        // Removes the pending hide so that the repost below keeps the view up for a full 3000 ms
        // from this call.
        handler.removeCallbacks(runnable)
        if (visibility == View.INVISIBLE) {
            show()
        }
        handler.postDelayed(runnable, 3000)
    }

    fun show() {
        visibility = View.VISIBLE
        startAnimation(enterAnimation)
        handler.postDelayed(runnable, 3000)
    }

    init {
        visibility = INVISIBLE

        exitAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            // The view turns INVISIBLE before the listener runs because the container's
            // getIdleView checks visibility, so this slot must already count as idle when
            // takeAndShow runs.
            override fun onAnimationEnd(animation: Animation?) {
                visibility = INVISIBLE
                onShowEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        enterAnimation.cancel()
        exitAnimation.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    fun setGift(gift: LiveRoomMessage.Gift?) {
        this.gift = gift
        refreshView()
    }

    fun setOnShowEndListener(listener: () -> Unit) {
        onShowEnd = listener
    }

}
