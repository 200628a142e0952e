/*
 * Runs the live-room playback screen for both the anchor and the audience. Taps from the video
 * container, the operator menu and two buttons go to the activity-scoped LiveRoomViewModel. Two
 * collectors started in onViewCreated read the view model's message stream and UI-state stream and
 * update the pause views, the fans-group badge, the linked-user area, pushing and playback. For
 * anchors, onStop and onStart pause and resume pushing, and a delayed runnable on the main-thread
 * handler stops pushing if the fragment stays stopped. Every callback that touches binding relies
 * on onCreateView having assigned it first.
 */
package com.example.ayun.workbee.ui.live

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.ayun.workbee.App
import com.example.ayun.workbee.databinding.FragmentLiveRoomPlayBinding
import com.example.ayun.workbee.domain.repository.LiveRoomMessageState
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import com.example.ayun.workbee.domain.room.LiveRoomUiState
import com.example.ayun.workbee.domain.room.RoomOperatorEvent
import com.example.ayun.workbee.domain.room.RoomUserInfo
import com.example.ayun.workbee.ui.live.user.UserCardBottomDialog
import com.example.ayun.workbee.ui.live.widget.AudienceVideoView
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveRoomPlayFragment : Hilt_LiveRoomPlayFragment() {

    private lateinit var binding: FragmentLiveRoomPlayBinding

    /**
     * Scoped to the hosting activity, so this fragment shares role, roomInfo and user data with
     * whatever else in that activity uses LiveRoomViewModel.
     */
    private val liveViewModel by activityViewModels<LiveRoomViewModel>()

    private val appViewModel by lazy { App.getAppViewModel() }

    /**
     * Carries only the delayed anchor stop runnable; onStart and onDestroy clear it with
     * removeCallbacksAndMessages(null).
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Tells onStart whether pushing was only paused and should resume (true) or was stopped by the
     * delayed runnable (false); it starts true, so an anchor's first onStart resumes pushing.
     */
    private var needResume = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveRoomPlayBinding.inflate(inflater, container, false)
        // Accept and reject of a link invite both go to handleLinkedInvite, differing only in the
        // Boolean passed.
        binding.videoViewContainer.setOnClickCallback(object : AudienceVideoView.Callback {
            override fun showUserCard(userId: Int) {
                // Needs roomInfo to be loaded, since its groupId is read with a non-null assertion
                // when a card is requested.
                UserCardBottomDialog.newInstance(
                    userId, liveViewModel.isAnchor, liveViewModel.roomInfo!!.groupId
                ).show(requireActivity().supportFragmentManager, "")
            }

            override fun enterOperatorEvent(event: RoomOperatorEvent) {
                liveViewModel.enterOperatorEvent(event)
            }

            override fun onAccept(userId: Int) {
                liveViewModel.handleLinkedInvite(userId, true)
            }

            override fun onReject(userId: Int) {
                liveViewModel.handleLinkedInvite(userId, false)
            }
        })
        // The menu gets the own user id and the anchor flag before any click can arrive.
        binding.operatorMenuView.setUserId(liveViewModel.myUserInfo.id, liveViewModel.isAnchor)
        binding.operatorMenuView.setOnClickEvent {
            liveViewModel.enterOperatorEvent(it)
        }

        // This tip is shown only to anchors, by setPauseView while the room is paused.
        binding.vVoicePitchNormalRecoverTip.blockingClickListener {
            liveViewModel.resumeLive()
        }
        binding.likeTopView.blockingClickListener {
            // clickFansGroup runs only as the callback passed to checkVerifyOnClick.
            liveViewModel.checkVerifyOnClick {
                liveViewModel.clickFansGroup()
            }
        }
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending stop runnable so it cannot call stopPush after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        if (liveViewModel.isAnchor) {
            // Example: onStop at 0 s posts the stop for 10 000 ms. If onStart comes at 4 s, the
            // runnable is removed, needResume is still true and pushing resumes. If onStart comes
            // at 12 s, the runnable has already set needResume to false, so nothing resumes here.
            handler.removeCallbacksAndMessages(null)
            if (needResume) {
                liveViewModel.resumePush(binding.avLoadingView)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        if (liveViewModel.isAnchor) {
            // Rearmed on every stop so that returning before the delay runs resumes the paused
            // push.
            needResume = true
            liveViewModel.pausePush()
            // 10 * 1000 ms, so pushing stays paused, not stopped, for the first 10 seconds in the
            // background.
            handler.postDelayed(anchorStopCameraRunnable, 10 * 1000)
        }
    }

    /**
     * Posted only from onStop for anchors; running it turns the pause into a full stop and blocks
     * resumePush in the next onStart.
     */
    private val anchorStopCameraRunnable: () -> Unit = {
        needResume = false
        liveViewModel.stopPush()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Audience only. The badge reappears only while avLoadingView is visible, which
        // setPauseView makes true only when not paused, and only if the room has a fans group id.
        // Its label is reset and the view model is told to quit.
        appViewModel.quitGroup.observe(viewLifecycleOwner) {
            if (liveViewModel.isAnchor) return@observe
            binding.likeTopView.isVisible = binding.avLoadingView.isVisible
                    && liveViewModel.roomInfo!!.fansGroupsId.isNotEmpty()
            binding.likeTopView.text = "加入粉丝群"
            liveViewModel.quiteFansGroup()
        }

        // Collecting in the view lifecycle scope cancels this when the view is destroyed. Only
        // ReceiveMessage states reach handleMessage; other message states are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            liveViewModel.messageUiState.collect {
                if (it is LiveRoomMessageState.ReceiveMessage) {
                    handleMessage(it.message)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            liveViewModel.uiState.collect {
                when (it) {
                    is LiveRoomUiState.OnTouchActivity -> {
                        binding.videoViewContainer.hideOperatorMenu()
                        binding.operatorMenuView.hide()
                    }
                    is LiveRoomUiState.LinkedQueue -> {
                        // States from this stream always pass isLiving as true, unlike the message
                        // path, which passes the message's own flag.
                        handleLinkedQueue(it.queue, it.currentLiveUser, true)
                    }
                    is LiveRoomUiState.RoomInfo -> {
                        binding.vVoicePitchTypeShowTv.text = it.regionName + "-" + it.roomName
                        // A roomStatus of exactly 2 shows the paused views; any other value shows
                        // the live views.
                        setPauseView(it.roomStatus == 2)
                        // The badge is shown only to the audience and only when the room has a
                        // fans group id; its text depends on inFansGroup.
                        binding.likeTopView.isVisible = !liveViewModel.isAnchor && it.fansGroupsId.isNotEmpty()
                        binding.likeTopView.text = if (!it.inFansGroup) "加入粉丝群" else "进入粉丝群"
                    }
                    is LiveRoomUiState.JoinFansGroup -> {
                        "加入粉丝群成功".toast()
                        binding.likeTopView.text = "进入粉丝群"
                    }
                    is LiveRoomUiState.LinkedResult -> {
                        if (it.isAccept) {
                            // On acceptance the container supplies a view; the view model pushes
                            // this user's stream and plays the anchor's stream into it.
                            binding.videoViewContainer.startPublishOrPlay { view ->
                                liveViewModel.startPushUserLiveAndPlayAnchor(it.pushUrl, view, it.anchorStartUrl, binding.avLoadingView)
                            }
                        }
                    }
                    is LiveRoomUiState.StartPush -> {
                        liveViewModel.startPush(it.url, binding.avLoadingView)
                    }
                    is LiveRoomUiState.StartPlay -> {
                        liveViewModel.startPlay(it.url, binding.avLoadingView)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Mute and camera messages first go through videoViewContainer.receiveMessage; its Boolean
     * result decides whether this user sees a toast and whether the matching operator event is
     * sent, with false as its second argument.
     */
    private fun handleMessage(message: LiveRoomMessage) {
        when (message) {
            is LiveRoomMessage.StatusChange -> {
                when (message) {
                    is LiveRoomMessage.StatusChange.Living -> {
                        setPauseView(false)
                        if (liveViewModel.isAnchor) {
                            liveViewModel.resumePush(binding.avLoadingView)
                        }
                        // roomInfo is read null-safely here, so the badge stays hidden if room
                        // info has not arrived.
                        val fansGroupId = liveViewModel.roomInfo?.fansGroupsId
                        binding.likeTopView.isVisible = !liveViewModel.isAnchor && fansGroupId != null && fansGroupId.isNotEmpty()
                        binding.likeTopView.isVisible = !liveViewModel.isAnchor && fansGroupId != null && fansGroupId.isNotEmpty()
                    }
                    is LiveRoomMessage.StatusChange.LiveCancel -> {
                        "直播已结束".toast()
                        // Cancellation ends the whole hosting activity, not just this fragment.
                        requireActivity().finish()
                    }
                    is LiveRoomMessage.StatusChange.LiveStop -> {
                        setPauseView(true)
                        if (liveViewModel.isAnchor) {
                            liveViewModel.pausePush()
                        }
                        binding.likeTopView.isVisible = false
                    }
                    else -> {}
                }
            }
            is LiveRoomMessage.InviteLinked -> {
                // Marks the own user as the pending linked user in the container after an invite
                // arrives.
                binding.videoViewContainer.setCurrentUser(false, liveViewModel.myUserInfo, liveViewModel.myUserInfo.id, true)
            }
            is LiveRoomMessage.UserAcceptLinked -> {
                binding.videoViewContainer.startPublishOrPlay {
                    // Plays the accepting audience member's stream in the container's view; the
                    // previous user's id is passed, or 0 when there is none.
                    liveViewModel.startPlayUserLive(message.audiencePlayUrl, it, binding.videoViewContainer.preUser?.id ?: 0)
                }
            }
            is LiveRoomMessage.LinkedQueue -> {
                handleLinkedQueue(message.queue, message.currentLiveUser, message.isLiving)
            }
            is LiveRoomMessage.UserRejectLinked -> {
                "连麦拒绝".toast()
            }
            is LiveRoomMessage.UnderWheat -> {
                liveViewModel.userUnderWheat()
            }
            is LiveRoomMessage.MuteUser -> {
                val result = binding.videoViewContainer.receiveMessage(liveViewModel.myUserInfo.id, message)
                if (result) {
                    "主播已将你静音".toast()
                    liveViewModel.enterOperatorEvent(RoomOperatorEvent.Mute(liveViewModel.myUserInfo.id), false)
                }
            }
            is LiveRoomMessage.OpenWheat -> {
                val result = binding.videoViewContainer.receiveMessage(liveViewModel.myUserInfo.id, message)
                if (result) {
                    "主播取消了您的静音".toast()
                    liveViewModel.enterOperatorEvent(RoomOperatorEvent.OpenWheat(liveViewModel.myUserInfo.id), false)
                }
            }
            is LiveRoomMessage.CloseCamera -> {
                val result = binding.videoViewContainer.receiveMessage(liveViewModel.myUserInfo.id, message)
                // An audience member watching someone else's camera close gets a cover on
                // liveUserView; the anchor and the affected user do not.
                if (message.userId != liveViewModel.myUserInfo.id && !liveViewModel.isAnchor) {
                    binding.liveUserView.showCover(true)
                }
                if (result) {
                    "主播关闭了您的摄像头".toast()
                    liveViewModel.enterOperatorEvent(RoomOperatorEvent.CloseCamera(liveViewModel.myUserInfo.id), false)
                }
            }
            is LiveRoomMessage.OpenCamera -> {
                val result = binding.videoViewContainer.receiveMessage(liveViewModel.myUserInfo.id, message)
                if (message.userId != liveViewModel.myUserInfo.id && !liveViewModel.isAnchor) {
                    binding.liveUserView.showCover(false)
                }
                if (result) {
                    "主播打开了您的摄像头".toast()
                    liveViewModel.enterOperatorEvent(RoomOperatorEvent.OpenCamera(liveViewModel.myUserInfo.id), false)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Pausing also sets three role-specific views: the recovery tip and vClickMusicLrcTv for
     * anchors, tv6AutoPlayControllView for the audience. Unpausing only switches back
     * avLoadingView and audienceCoHostGroupView and leaves those three untouched.
     */
    private fun setPauseView(isPause: Boolean) {
        if (isPause) {
            binding.avLoadingView.isVisible = false
            binding.audienceCoHostGroupView.isVisible = true
            binding.vVoicePitchNormalRecoverTip.isVisible = liveViewModel.isAnchor
            binding.tv6AutoPlayControllView.isVisible = !liveViewModel.isAnchor
            binding.vClickMusicLrcTv.isVisible = liveViewModel.isAnchor
        } else {
            binding.avLoadingView.isVisible = true
            binding.audienceCoHostGroupView.isVisible = false
        }
    }

    /**
     * For the anchor, the container is updated only when no one is linked, showing the first
     * queued user, or null for an empty queue, with id 0. For the audience, liveUserView shows the
     * linked user unless it is the viewer themself, and the container is always updated with the
     * viewer's own id.
     */
    private fun handleLinkedQueue(queue: List<RoomUserInfo>, currentLiveUser: RoomUserInfo?, isLiving: Boolean) {
        val first = queue.firstOrNull()
        if (liveViewModel.isAnchor) {
            if (currentLiveUser == null) {
                binding.videoViewContainer.setCurrentUser(true, first, 0)
            }
        } else {
            if (currentLiveUser == null || currentLiveUser.id != liveViewModel.myUserInfo.id) {
                // Visible only when someone is linked and isLiving is true; with no linked user it
                // is hidden.
                binding.liveUserView.isVisible = (currentLiveUser != null && isLiving)
                binding.liveUserView.showCurrentLiveUser(currentLiveUser)
            }
            binding.videoViewContainer.setCurrentUser(
                false,
                currentLiveUser,
                liveViewModel.myUserInfo.id
            )
        }
    }
}
