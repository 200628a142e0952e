/*
 * Runs the live room screen by turning taps and two LiveRoomViewModel flows into dialogs, toasts,
 * navigation and layout changes. Taps on the queue button or the queue strip first pass the view
 * model's verification check, then a permission request, and only then join the queue. Room
 * messages go through handleMessage, while uiState drives navigation. Both can feed
 * handleLinkedQueue, which keeps the turnMe flag across calls and resizes the second fragment
 * container to match the queue strip. Back press is intercepted so that an anchor whose room
 * exists must confirm ending the live.
 */
package com.example.ayun.workbee.ui.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ActivityLiveRoomBinding
import com.example.ayun.workbee.domain.repository.LiveRoomMessageState
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import com.example.ayun.workbee.domain.room.LiveRoomUiState
import com.example.ayun.workbee.domain.room.RoomUserInfo
import com.example.ayun.workbee.ui.group.GroupChatActivity
import com.example.ayun.workbee.ui.live.preview.LiveRoomPreviewActivity
import com.example.ayun.workbee.ui.live.user.UserCardBottomDialog
import com.example.ayun.workbee.ui.live.widget.LiveDialogFragment
import com.example.ayun.workbee.ui.live.widget.LiveRoomLineUpContainer
import com.example.ayun.workbee.ui.user.UserActivity
import com.example.ayun.workbee.util.ViewUtils
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.toast
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveRoomActivity : Hilt_LiveRoomActivity() {

    companion object {

        const val INTENT_ROOM_ID = "intent_room_id"
        const val INTENT_IS_ANCHOR = "intent_is_anchor"
        const val INTENT_ROOM_INFO = "intent_room_info"

        /**
         * Only roomId is required: isAnchor defaults to false and info to null, so a viewer can
         * open a room with just its id.
         */
        fun actionStart(
            context: Context,
            roomId: Int,
            isAnchor: Boolean = false,
            info: LiveRoomUiState.RoomInfo? = null
        ) {
            context.startActivity(
                Intent(context, LiveRoomActivity::class.java)
                    .putExtra(INTENT_ROOM_ID, roomId)
                    .putExtra(INTENT_IS_ANCHOR, isAnchor)
                    .putExtra(INTENT_ROOM_INFO, info)
            )
        }

    }

    /**
     * Lazy, so the binding is inflated on first access, which is setContentView in onCreate.
     */
    private val binding by lazy { ActivityLiveRoomBinding.inflate(layoutInflater) }
    private val viewModel: LiveRoomViewModel by viewModels()

    /**
     * Time of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a hold.
     */
    private var pressTime: Long = 0
    /**
     * True once the waiting toast has been shown for the current front-of-queue state, so it shows
     * once rather than on every queue update.
     */
    private var turnMe = false

    /**
     * Sees every touch before child views do, so a quick tap anywhere reports activity. A down at
     * 1000 ms and an up at 1300 ms give 300 < 400 and call onTouchActivity; an up at 1500 ms does
     * not.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            pressTime = System.currentTimeMillis()
        } else if (ev.action == MotionEvent.ACTION_UP) {
            if (System.currentTimeMillis() - pressTime < 400) {
                viewModel.onTouchActivity()
            }
        }
        // Always passes the event on, so children still receive their touches.
        return super.dispatchTouchEvent(ev)
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.initStatusBar(this, false)
        // Pads the root layout by the status bar height so that content starts below it.
        binding.constraintLayout.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0)
        // The order is verification, then live permission, then joining the queue; a failure at
        // any step stops the chain.
        binding.imageView.blockingClickListener {
            viewModel.checkVerifyOnClick {
                LiveRoomPreviewActivity.requestLivePermission(this) {
                    viewModel.joinLiveChatQueue()
                }
            }
        }
        binding.lineUpContainer.setJoinQueueClickListener(object :
            LiveRoomLineUpContainer.LineUpListener {
            // Unlike the queue button, this path refuses to join while the user is already pushing
            // a stream.
            override fun onClickJoin() {
                if (viewModel.isPushing())
                    toast("你当前正在连麦")
                else
                    viewModel.checkVerifyOnClick {
                        LiveRoomPreviewActivity.requestLivePermission(this@LiveRoomActivity) {
                            viewModel.joinLiveChatQueue()
                        }
                    }
            }

            // The card gets the anchor flag and the room's groupId from the view model.
            override fun showUserCard(userId: Int) {
                viewModel.checkVerifyOnClick {
                    UserCardBottomDialog.newInstance(
                        userId,
                        viewModel.isAnchor,
                        viewModel.roomInfo!!.groupId
                    ).show(supportFragmentManager, "")
                }
            }
        })
        addOnBackPressCallback()
        observeData()
    }

    private fun addOnBackPressCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //是房主，且房间存在
                if (viewModel.isAnchor && viewModel.roomInfo != null) {
                    LiveDialogFragment.newInstance("确定结束直播")
                        .setConfirmClickListener {
                            // Disabled before endLive, so later back presses fall through to the
                            // default behaviour.
                            isEnabled = false
                            viewModel.endLive()
                        }
                        .show(supportFragmentManager, "")
                } else {
                    // The callback must be disabled first; otherwise onBackPressed would call this
                    // same callback again.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    private fun handleLinkedQueue(queue: List<RoomUserInfo>, currentLiveUser: RoomUserInfo?) {
        var stand = -1
        if (viewModel.isAnchor) {
            binding.lineUpContainer.isVisible = queue.isNotEmpty() || currentLiveUser != null
        } else {
            stand = queue.indexOfFirst { it.id == viewModel.myUserInfo.id }
            val isLinkOn = viewModel.roomInfo?.isLinkedSwitchOn == true
            // Example: queue [me] with no live user gives stand 0 and needHideStand true, so the
            // strip is hidden and the waiting toast shows once. Queue [me, other] keeps the strip
            // visible.
            val needHideStand = stand == 0 && (queue.size == 1)//不显示我自己
            if (stand == 0 && currentLiveUser == null) {
                if (!turnMe) {
                    turnMe = true
                    toast("等待中")
                }
            } else {
                turnMe = false
            }
            binding.lineUpContainer.isVisible =
                (queue.isNotEmpty() && !needHideStand) || currentLiveUser != null
            //没在排麦中，没在线上 且开关开着时，才显示排麦按钮
            binding.imageView.isVisible = isLinkOn && stand < 0 &&
                    (currentLiveUser == null || currentLiveUser.id != viewModel.myUserInfo.id ) &&
                    !binding.lineUpContainer.isVisible
        }
        binding.lineUpContainer.setData(queue, viewModel.isAnchor, stand,
            currentLiveUser != null && currentLiveUser.id == viewModel.myUserInfo.id
        )
        //根据排麦列表是否显示调整容器高度
        val layoutParams = binding.secondFragmentContainer.layoutParams as ConstraintLayout.LayoutParams
        val screenWidth = ScreenUtil.getScreenWidth(this)

        // For a 1080 px wide screen this gives 928 px when the strip is visible and 1296 px when
        // it is not.
        layoutParams.height =
            if (binding.lineUpContainer.isVisible) (screenWidth * 0.86).toInt() else (screenWidth * 1.2f).toInt()
        binding.secondFragmentContainer.layoutParams = layoutParams
    }

    private fun handleMessage(message: LiveRoomMessage) {
        when (message) {
            is LiveRoomMessage.KickOut -> {
                // Applies to every role: the screen closes right after the toast.
                toast("您已被拒绝使用直播功能，可在个人中心-【帮助与反馈】申诉解除")
                finish()
            }
            is LiveRoomMessage.Violation -> {
                //仅主播收到违规提醒
                if (viewModel.isAnchor) {
                    LiveDialogFragment.newInstance("违规提醒", "我知道了", message.content, null)
                        .show(supportFragmentManager, "LiveDialogFragment")
                }
            }
            is LiveRoomMessage.Banned -> {
                if (viewModel.isAnchor) {
                    // The anchor can close via the dialog's confirm, or the 3-second timer closes
                    // the screen anyway. The timer is tied to lifecycleScope, so it is cancelled
                    // if the activity is destroyed first.
                    LiveDialogFragment.newInstance("封禁提醒", "我知道了", message.content, null, false)
                        .apply {
                            setConfirmClickListener {
                                toast("直播已结束")
                                finish()
                            }
                            show(supportFragmentManager, "BannedLiveDialogFragment")
                        }
                    lifecycleScope.launch {
                        //3 second退回
                        delay(3000)
                        toast("直播已结束")
                        finish()
                    }
                } else {
                    toast("直播已结束")
                    finish()
                }
            }
            is LiveRoomMessage.NoRealNameAuth -> {
                // Anchors ignore this message. Viewers may go to verification, or cancel to leave
                // the room.
                if (viewModel.isAnchor) return
                LiveDialogFragment.newInstance("温馨提示", "去认证", getString(R.string.live_warn_more_text), "返回首页", false)
                    .setConfirmClickListener(false) {
                        UserActivity.actionStart(this, "route_user_verify")
                    }
                    .setCancelClickListener {
                        finish()
                    }
                    .show(supportFragmentManager, "")
            }
            is LiveRoomMessage.Gift -> {
                binding.giftContainerView.addMessage(message)
            }
            is LiveRoomMessage.LinkedSwitch -> {
                // Viewers update the button at once and record the switch in the view model for
                // later checks.
                if (!viewModel.isAnchor) {
                    binding.imageView.isVisible = message.isSwitchOn
                    viewModel.setLinkSwitch(message.isSwitchOn)
                }

            }
            is LiveRoomMessage.LinkedQueue -> {
                handleLinkedQueue(message.queue, message.currentLiveUser)
            }
            else -> {

            }
        }
    }

    /**
     * Two independent collectors run while the lifecycle is at least CREATED. Either can call
     * handleLinkedQueue, and the last update wins.
     */
    private fun observeData() {
        lifecycleScope.launchWhenCreated {
            viewModel.messageUiState.collect {
                if (it is LiveRoomMessageState.ReceiveMessage) {
                    handleMessage(it.message)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.uiState.collect {
                if (it is LiveRoomUiState.LinkedQueue) {
                    handleLinkedQueue(it.queue, it.currentLiveUser)
                } else if (it is LiveRoomUiState.StartToGroupChatPage) {
                    GroupChatActivity.actionStart(this@LiveRoomActivity, it.chatInfo)
                } else if (it is LiveRoomUiState.ShowVerifyDialog) {
                    LiveDialogFragment.newInstance("请进行实名认证后参与互动", "去认证")
                        .setConfirmClickListener(true) {
                            UserActivity.actionStart(this@LiveRoomActivity, "route_user_verify")
                        }
                        .show(supportFragmentManager, "")
                } else if (it is LiveRoomUiState.StartToLiveDataPage) {
                    // finish does not destroy the activity immediately, so its context can still
                    // start LiveDataActivity with the sessionId.
                    finish()
                    LiveDataActivity.actionStart(this@LiveRoomActivity, it.sessionId)
                }
            }
        }
    }
}
