/*
 * Shows one linked participant's video slot in a live room and turns taps into accept, reject and
 * room operator events sent to a Callback. setCurrentUser decides whether the slot is visible and
 * whether the anchor or the invited-user layout is used; startPublishOrPlay then switches it into
 * playing mode and hands the cover view to the caller. Incoming room messages go through
 * receiveMessage, which picks anchorHandle or userHandle to update the mute and camera flags and
 * button labels. Each flag pair separates what the shown user turned off from what the anchor
 * turned off, and either side's toggle is refused while the other side's flag is set.
 */
package com.example.ayun.workbee.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ViewAudienceVideoBinding
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import com.example.ayun.workbee.domain.room.RoomOperatorEvent
import com.example.ayun.workbee.domain.room.RoomUserInfo
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.toast

class AudienceVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init before any listener or method can touch it.
     */
    private lateinit var binding: ViewAudienceVideoBinding
    private var callback: Callback? = null
    private var isAnchor = false     // 是否主播
    /**
     * The user this slot shows; changed only through setCurrentUser, and every click action does
     * nothing while it is null.
     */
    var preUser: RoomUserInfo? = null
        private set
    private var isMute = false  // 当前是否外静音
    private var isMuteByAnchor = false  // 当前是否内静音
    /**
     * Gates the long-press menu; set only by startPublishOrPlay and cleared by reset.
     */
    private var isPlaying = false
    private var isCloseCamera = false   // 当前是否关闭摄像头
    private var isCloseCameraByAnchor = false   // 当前是否内关闭摄像头

    /**
     * Returns every flag, label and menu to its default so a new user or session does not inherit
     * the previous mute or camera state.
     */
    private fun reset() {
        binding.secondGroup.visibility = View.GONE
        isMute = false
        isPlaying = false
        isCloseCamera = false
        isMuteByAnchor = false
        isCloseCameraByAnchor = false
        binding.coverView.visibility = View.GONE
        binding.descriptionText.text = "静音"
        binding.countText.text = "关闭摄像头"
    }

    init {
        // Passing this as the parent attaches the inflated children directly to this
        // ConstraintLayout.
        binding = ViewAudienceVideoBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.audience_video_background))
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.statusText.setOnClickListener {
            preUser?.let { callback?.onAccept(it.id) }
        }
        binding.infoText.setOnClickListener {
            preUser?.let { callback?.onReject(it.id) }
        }
        // Like statusText, but also hides firstGroup and shows a waiting message before reporting
        // the accept.
        binding.nameText.setOnClickListener {
            binding.timeText.text = "等待用户接通···"
            binding.firstGroup.visibility = View.GONE
            preUser?.let {
                callback?.onAccept(it.id)
            }
        }
        binding.priceText.setOnClickListener {
            preUser?.let {
                callback?.onReject(it.id)
            }
        }
        // Mute toggle. Example as anchor with both flags false: a click sends Mute, relabels to
        // "取消静音" and sets isMuteByAnchor; the next click sends OpenWheat and restores "静音". If
        // isMute was set by a message, the anchor only gets a toast.
        binding.descriptionText.blockingClickListener {
            val user = preUser ?: return@blockingClickListener
            if (isAnchor) {
                if (isMute) {
                    "暂无法开启".toast()
                    return@blockingClickListener
                } else {
                    if (isMuteByAnchor) {
                        binding.descriptionText.text = "静音"
                        callback?.enterOperatorEvent(RoomOperatorEvent.OpenWheat(user.id))
                    } else {
                        binding.descriptionText.text = "取消静音"
                        callback?.enterOperatorEvent(RoomOperatorEvent.Mute(user.id))
                    }
                    isMuteByAnchor = !isMuteByAnchor
                }
            } else {
                // The user side mirrors the anchor side: isMuteByAnchor blocks the toggle, and
                // isMute flips instead.
                if (isMuteByAnchor) {
                    "暂无法开启".toast()
                    return@blockingClickListener
                } else {
                    if (isMute) {
                        "取消静音".toast()
                        binding.descriptionText.text = "静音"
                        callback?.enterOperatorEvent(RoomOperatorEvent.OpenWheat(user.id))
                    } else {
                        "开启静音".toast()
                        binding.descriptionText.text = "取消静音"
                        callback?.enterOperatorEvent(RoomOperatorEvent.Mute(user.id))
                    }
                    isMute = !isMute
                }
            }
            // Reached only after a toggle; the early returns above leave the menu open.
            binding.secondGroup.visibility = View.GONE
        }
        // Camera toggle using the same pattern; coverView is shown while the camera is on and
        // hidden while it is off.
        binding.countText.blockingClickListener {
            val user = preUser ?: return@blockingClickListener
            if (isAnchor) {
                if (isCloseCamera) {
                    "暂无法开启".toast()
                    return@blockingClickListener
                } else {
                    if (isCloseCameraByAnchor) {
                        binding.countText.text = "关闭摄像头"
                        binding.coverView.visibility = View.VISIBLE
                        binding.userView.showCover(false)
                        callback?.enterOperatorEvent(RoomOperatorEvent.OpenCamera(user.id))
                    } else {
                        binding.userView.showCover(true)
                        binding.coverView.visibility = View.GONE
                        binding.countText.text = "打开摄像头"
                        callback?.enterOperatorEvent(RoomOperatorEvent.CloseCamera(user.id))
                    }
                    isCloseCameraByAnchor = !isCloseCameraByAnchor
                }
            } else {
                if (isCloseCameraByAnchor) {
                    "暂无法开启".toast()
                    return@blockingClickListener
                } else {
                    // Unlike the anchor branch, the user branch does not call userView.showCover.
                    if (isCloseCamera) {
                        binding.countText.text = "关闭摄像头"
                        binding.coverView.visibility = View.VISIBLE
                        callback?.enterOperatorEvent(RoomOperatorEvent.OpenCamera(user.id))
                    } else {
                        binding.coverView.visibility = View.GONE
                        binding.countText.text = "打开摄像头"
                        callback?.enterOperatorEvent(RoomOperatorEvent.CloseCamera(user.id))
                    }
                    isCloseCamera = !isCloseCamera
                }
            }
            binding.secondGroup.visibility = View.GONE
        }
        // Sends UnderWheat for the shown user; the menu closes even when preUser is null.
        binding.tagText.blockingClickListener {
            preUser?.let {
                callback?.enterOperatorEvent(RoomOperatorEvent.UnderWheat(it.id))
            }
            binding.secondGroup.visibility = View.GONE
        }
        // Returning false while not playing leaves the long press unconsumed.
        setOnLongClickListener {
            if (isPlaying) binding.secondGroup.visibility = View.VISIBLE else return@setOnLongClickListener false
            return@setOnLongClickListener true
        }
        setOnClickListener {
            binding.secondGroup.visibility = View.GONE
        }
    }

    /**
     * Records state changes the shown user made themselves, which then block the anchor's own
     * toggles; returns false for every message.
     */
    private fun anchorHandle(message: LiveRoomMessage): Boolean {
        when (message) {
            is LiveRoomMessage.CloseCamera -> {
                isCloseCamera = true
                binding.coverView.visibility = View.GONE
                binding.userView.showCover(true)
                binding.countText.text = "已关摄像头"
            }
            is LiveRoomMessage.OpenCamera -> {
                isCloseCamera = false
                binding.coverView.visibility = View.VISIBLE
                binding.userView.showCover(false)
                binding.countText.text = "关闭摄像头"
            }
            is LiveRoomMessage.OpenWheat -> {
                isMute = false
                binding.descriptionText.text = "静音"
            }
            is LiveRoomMessage.MuteUser -> {
                isMute = true
                binding.descriptionText.text = "已静音"
            }
            else -> {}
        }
        return false
    }

    /**
     * Records state imposed by the anchor, which then blocks the user's own toggles; returns true
     * for every message.
     */
    private fun userHandle(message: LiveRoomMessage): Boolean {
        when (message) {
            is LiveRoomMessage.CloseCamera -> {
                isCloseCameraByAnchor = true
                binding.coverView.visibility = View.GONE
                binding.userView.showCover(true)
                binding.countText.text = "打开摄像头"
            }
            is LiveRoomMessage.OpenCamera -> {
                isCloseCameraByAnchor = false
                binding.coverView.visibility = View.VISIBLE
                binding.userView.showCover(false)
                binding.countText.text = "关闭摄像头"
            }
            is LiveRoomMessage.OpenWheat -> {
                isMuteByAnchor = false
                binding.descriptionText.text = "静音"
            }
            is LiveRoomMessage.MuteUser -> {
                isMuteByAnchor = true
                binding.descriptionText.text = "取消静音"
            }
            else -> {}
        }
        return true
    }

    fun hideOperatorMenu() {
        binding.secondGroup.visibility = View.GONE
    }

    fun receiveMessage(myUserId: Int, message: LiveRoomMessage): Boolean {
        preUser?.let {
            val userId = message.userId
            // This parses as (userId non-null and equal to myUserId) or isAnchor, so on the anchor
            // side any message is handled. Example: the anchor sees user 5 and a message arrives
            // for user 7; anchorHandle still runs.
            if (userId != null && (userId == myUserId) || isAnchor) {
                return if (isAnchor) anchorHandle(message) else userHandle(message)
            }
        }
        // Also the result when preUser is null or the message does not apply.
        return false
    }

    fun setCurrentUser(isAnchor: Boolean, user: RoomUserInfo?, myUserId: Int, invite: Boolean = false) {
        // A repeat of the same id, including two nulls, changes nothing unless invite forces a
        // refresh.
        if (preUser?.id == user?.id && !invite) return
        this.isAnchor = isAnchor
        // Once preUser holds the viewer's own id it is kept. Example: preUser id 3, myUserId 3,
        // user 8 leaves preUser at 3, while visibility below is still decided from user 8.
        if (preUser?.id != myUserId) {
            preUser = user
        }
        // Shown only to the anchor or to the invited user themselves: the anchor gets firstGroup
        // with empty time text, the user gets thirdGroup and the invitation text.
        if (user != null && (user.id == myUserId || isAnchor)) {
            visibility = View.VISIBLE
            binding.userView.setMineWaitingData(user)
            binding.timeText.visibility = View.VISIBLE
            binding.firstGroup.visibility = if (isAnchor) View.VISIBLE else View.GONE
            binding.thirdGroup.visibility = if (!isAnchor) View.VISIBLE else View.GONE
            binding.timeText.text = if (isAnchor) "" else "主播向你发起连线"
        } else {
            reset()
            visibility = View.GONE
        }
    }

    interface Callback {
        fun onAccept(userId: Int)
        fun onReject(userId: Int)
        fun enterOperatorEvent(event: RoomOperatorEvent)
        fun showUserCard(userId: Int)
    }

    /**
     * The same callback also goes to userView, which presumably raises showUserCard.
     */
    fun setOnClickCallback(callback: Callback) {
        this.callback = callback
        binding.userView.setOnClickCallback(callback)
    }

    /**
     * Clears state with reset first and sets isPlaying afterwards, since reset clears it.
     */
    fun startPublishOrPlay(invokeView: (View) -> Unit) {
        reset()
        binding.userView.bottomAvatar()
        binding.userView.showCover(false)
        isPlaying = true
        binding.coverView.visibility = View.VISIBLE
        // post runs invokeView on a later UI-thread pass, after the visibility change above has
        // been queued.
        binding.coverView.post { invokeView(binding.coverView) }
        binding.thirdGroup.visibility = View.GONE
        binding.timeText.visibility = View.GONE
        binding.firstGroup.visibility = View.GONE
    }
}
