/*
 * Draws a horizontal strip with up to three queued users' avatars and a count/status area, split
 * by a middle divider. setData is the entry point. It reloads an avatar only when that slot's user
 * changed, keeps the list for later seat taps, and puts the count text into one of three states
 * from isAnchor, seatIndex and isCurrentLiveUser. The listener from setJoinQueueClickListener gets
 * both seat taps and join taps. Join taps are forwarded only while the badge image is visible, and
 * setData shows the badge only in the join state.
 */
package com.example.ayun.workbee.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ViewLiveRoomLineUpBinding
import com.example.ayun.workbee.domain.room.RoomUserInfo
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.loadWithGlide
import com.youth.banner.util.BannerUtils

class LiveRoomLineUpContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent inflates the layout straight into this LinearLayout.
     */
    private val binding: ViewLiveRoomLineUpBinding =
        ViewLiveRoomLineUpBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the whole list given to setData, not just three entries, and is compared slot by slot
     * on the next call. It starts empty, so slots that stay empty are never touched.
     */
    private var preThreeUsers: List<RoomUserInfo> = listOf()
    private var listener: LineUpListener? = null


    init {
        // 配置通用属性
        orientation = HORIZONTAL
        showDividers = SHOW_DIVIDER_MIDDLE
        // Both the divider padding and the top padding go through BannerUtils.dp2px.
        dividerPadding = BannerUtils.dp2px(16f)
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.vertical_divider)
        setPadding(0, BannerUtils.dp2px(3f), 0, 0)

        // A tap on the container counts as a join request only while the badge is visible, which
        // means the join state set by setData.
        binding.containerLayout.blockingClickListener {
            if (binding.badgeImage.isVisible) {
                listener?.onClickJoin()
            }
        }

        binding.firstSeatLayout.setOnClickListener {
            onClickSeat(0)
        }

        binding.secondSeatLayout.setOnClickListener {
            onClickSeat(1)
        }
        binding.thirdSeatLayout.setOnClickListener {
            onClickSeat(2)
        }
    }

    /**
     * setData passes only 0..2, so the badge branch is not reached from there.
     */
    private fun getImageViewByIndex(index: Int): ImageView {
        return when (index) {
            0 -> binding.firstAvatar
            1 -> binding.secondAvatar
            2 -> binding.thirdAvatar
            else -> {
                binding.badgeImage
            }
        }
    }

    private fun onClickSeat(index: Int) {
        // Does nothing when no user sits at that index, e.g. a tap on the third seat while only
        // two users are queued.
        listener?.showUserCard(preThreeUsers.getOrNull(index)?.id ?: return)
    }

    private fun setVisibleStatus(
        isVisible: Boolean
    ) {
        with(binding) {
            // Returns early when the state is unchanged, which skips a needless layout-params
            // update on repeated setData calls.
            if (badgeImage.isVisible == isVisible) return
            badgeImage.isVisible = isVisible
            countText.updateLayoutParams<FrameLayout.LayoutParams> {
                // With the badge shown, the text sits at the bottom center; otherwise it is fully
                // centered.
                gravity = if (isVisible) Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                else Gravity.CENTER
            }
        }

    }

    fun setData(
        data: List<RoomUserInfo>,
        isAnchor: Boolean,
        seatIndex: Int,
        isCurrentLiveUser: Boolean
    ) {
        with(binding) {
            repeat(3) {
                val user = data.getOrNull(it)
                // Compares with equals against the previous list. A changed user loads a new
                // avatar, and a vacated slot falls back to the default image.
                if (user != preThreeUsers.getOrNull(it)) {
                    val iv = getImageViewByIndex(it)
                    if (user != null) {
                        iv.loadWithGlide(user.avatar)
                    } else {
                        iv.setImageResource(R.drawable.default_avatar)
                    }
                }
            }
            this@LiveRoomLineUpContainer.preThreeUsers = data
            // The anchor sees the full queue size. Five queued users show "排队人数\n5".
            if (isAnchor) {
                countText.text = "排队人数\n${data.size}"
                this@LiveRoomLineUpContainer.setVisibleStatus(false)
            } else {
                // A negative seatIndex means not in the queue, unless the user is the current live
                // user.
                if (seatIndex < 0 && !isCurrentLiveUser) {
                    // 没在麦上 显示加入排队
                    countText.text = "加入排队"
                    this@LiveRoomLineUpContainer.setVisibleStatus(true)
                    countText.setBackgroundResource(R.drawable.icon_live_join_line_bg)
                } else {
                    // 普通的显示位置
                    countText.text = "您当前排队\n第 ${seatIndex + 1} 位"
                    // Resource 0 clears the background that the join state set.
                    countText.setBackgroundResource(0)
                    this@LiveRoomLineUpContainer.setVisibleStatus(false)
                }
            }
        }
    }


    fun setJoinQueueClickListener(listener: LineUpListener) {
        this.listener = listener
    }


    interface LineUpListener {
        fun onClickJoin()

        fun showUserCard(userId: Int)
    }
}
