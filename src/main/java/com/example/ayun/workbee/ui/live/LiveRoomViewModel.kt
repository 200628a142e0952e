/*
 * Drives a live-streaming room screen. It reads the room id, the anchor flag and optional
 * created-room info from the SavedStateHandle, loads room details and the link queue through the
 * data repository, and publishes each step to the UI as a LiveRoomUiState value in one StateFlow.
 * Pushing and playing go through the push repository, while chat, likes, barrage and gifts go
 * through the message repository. Loading and gift coroutines are kept in a job list so that
 * changeLiveRoom can cancel them before loading another room.
 */
package com.example.ayun.workbee.ui.live

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.LiveRoomGift
import com.example.ayun.workbee.domain.repository.GroupRepository
import com.example.ayun.workbee.domain.repository.LiveRoomDataRepository
import com.example.ayun.workbee.domain.repository.LiveRoomMessageRepository
import com.example.ayun.workbee.domain.repository.LiveRoomMessageState
import com.example.ayun.workbee.domain.repository.LiveRoomPushRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import com.example.ayun.workbee.domain.room.LiveRoomUiState
import com.example.ayun.workbee.domain.room.RoomOperatorEvent
import com.example.ayun.workbee.domain.room.RoomUserInfo
import com.example.ayun.workbee.domain.usecase.MaskedWordUseCase
import com.example.ayun.workbee.domain.usecase.MixedLiveStream
import com.example.ayun.workbee.domain.usecase.RoomOperatorUseCase
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LiveRoomViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val dataRepository: LiveRoomDataRepository,
    private val userRepository: UserRepository,
    private val pushRepository: LiveRoomPushRepository,
    private val messageRepository: LiveRoomMessageRepository,
    private val groupRepository: GroupRepository,
    private val mixedLiveStream: MixedLiveStream,
    private val roomOperatorUseCase: RoomOperatorUseCase,
    private val maskedWordUseCase: MaskedWordUseCase
) : ViewModel() {

    /**
     * Kept apart from viewModelScope, which is cancelled when the ViewModel is cleared, so work
     * launched here by endLive and onCleared can keep running after clearing. SupervisorJob keeps
     * one failed child from cancelling the others.
     */
    private val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Set from the created-room info at start, or on each room-detail success. endLive,
     * startPlayUserLive and userUnderWheat read it with !!, so one of those must have happened
     * first.
     */
    var roomInfo: LiveRoomUiState.RoomInfo? = null
        private set

    /**
     * Only queue, room-detail and gift coroutines are added here. Other launches are not tracked,
     * and changeLiveRoom is the only place that cancels and clears this list.
     */
    private val jobs = mutableListOf<Job>()

    /**
     * When present, the room was just created by this user, so init starts pushing straight away
     * instead of waiting for details.
     */
    private var createRoomInfo: LiveRoomUiState.RoomInfo? = savedStateHandle["intent_room_info"]

    val messageUiState: StateFlow<LiveRoomMessageState> = messageRepository.uiState

    /**
     * Read fresh on every access, so the writes in startLiveRoom and changeLiveRoom affect every
     * later call. A missing key gives 0, which getRoomDetail and endLive treat as no room.
     */
    val roomId: Int
        get() = savedStateHandle["intent_room_id"] ?: 0

    var isAnchor: Boolean = savedStateHandle["intent_is_anchor"] ?: false

    private val _uiState = MutableStateFlow<LiveRoomUiState>(LiveRoomUiState.Nothing)

    val uiState: StateFlow<LiveRoomUiState> = _uiState

    val myUserInfo: RoomUserInfo = dataRepository.userInfo

    init {
        // Returns at once when roomId is 0, for example for a freshly created room whose id is
        // written only later, in startLiveRoom.
        getRoomDetail(roomId)
        createRoomInfo?.let {
            startLiveRoom(it)
        }
    }

    private fun getQueueList() {
        val job = viewModelScope.launch {
            val result = dataRepository.getQueueList(roomId)
            // Any non-success result is ignored and leaves the previous state. A null list is
            // shown as an empty queue.
            if (result is Resource.Success) {
                result.data?.run {
                    _uiState.value = LiveRoomUiState.LinkedQueue(
                        queue = list ?: listOf(),
                        currentLiveUser = currentLiveUser
                    )
                }
            }
        }
        jobs.add(job)
    }

    private fun getRoomDetail(roomId: Int) {
        if (roomId == 0) return
        val job = viewModelScope.launch {
            // The collect handles every emission, so each success sets roomInfo again, switches
            // the chat room and reloads the queue.
            dataRepository.getLiveRoomInfoById(roomId).collect { result ->
                if (result is Resource.Success) {
                    val info = result.data
                    if (info != null) {
                        roomInfo = info
                        messageRepository.switchChatRoom(info.groupId)
                        getQueueList()
                        // Only an anchor whose room has roomStatus 1 pushes. Everyone else,
                        // including an anchor with another status, plays liveUrl.
                        if (isAnchor && info.roomStatus == 1) {
                            _uiState.value = LiveRoomUiState.StartPush(info.pushUrl)
                        } else {
                            _uiState.value = LiveRoomUiState.StartPlay(info.liveUrl)
                        }
                        // A StateFlow keeps only its latest value, so this pause gives collectors
                        // a chance to see the StartPush or StartPlay state before the room info
                        // replaces it.
                        delay(100)
                        _uiState.value = info
                    }
                }
            }
        }
        jobs.add(job)
    }

    private fun startLiveRoom(roomInfo: LiveRoomUiState.RoomInfo) {
        this.roomInfo = roomInfo
        messageRepository.switchChatRoom(roomInfo.groupId)
        // Stored so that the roomId getter and every later request use the new room.
        savedStateHandle["intent_room_id"] = roomInfo.roomId
        viewModelScope.launch {
            _uiState.value = roomInfo
            // The order here is the reverse of getRoomDetail: room info is shown first, then
            // StartPush follows 200 ms later.
            delay(200)
            _uiState.value = LiveRoomUiState.StartPush(roomInfo.pushUrl)
        }
    }

    fun changeLiveRoom(roomId: Int) {
        // The id is written before the jobs are cancelled and reloaded. Cancelling also stops any
        // gift sends still in flight.
        savedStateHandle["intent_room_id"] = roomId
        _uiState.value = LiveRoomUiState.SwitchRoom
        jobs.forEach {
            it.cancel()
        }
        jobs.clear()
        getRoomDetail(roomId)
    }

    fun checkVerifyOnClick(onClick: () -> Unit) {
        // Anchors skip the verification check.
        if (!userRepository.hasVerified && !isAnchor) {
            _uiState.value = LiveRoomUiState.ShowVerifyDialog()
        } else {
            onClick.invoke()
        }
    }

    fun clickFansGroup() {
        roomInfo?.let {
            // A member goes straight to the group chat, with type 2, and no join request is made.
            if (it.inFansGroup) {
                val chatInfo = ChatInfo()
                chatInfo.type = 2
                chatInfo.id = it.fansGroupsId
                chatInfo.chatName = it.fansGroupsName
                _uiState.value = LiveRoomUiState.StartToGroupChatPage(chatInfo)
                return
            }
            viewModelScope.launch {
                // roomInfo is read again here, and the flag is set on that same object.
                roomInfo?.let { join ->
                    groupRepository.joinGroup(join.fansGroupsId, false).collect { res ->
                        if (res.status == Status.SUCCESS) {
                            _uiState.value = LiveRoomUiState.JoinFansGroup
                            join.inFansGroup = true
                        }
                    }
                }
            }
        }
    }

    fun clickLike(count: Int) {
        // The like message is sent before the server request. The result of likeRoom is ignored.
        messageRepository.sendMessage(LiveRoomMessage.Like(myUserInfo.nickname), true)
        viewModelScope.launch {
            dataRepository.likeRoom(roomId, count).collect { res ->

            }
        }
    }

    fun endLive() {
        // Both Success and Error lead to the live data page, so the page opens whether or not
        // ending succeeds. Other results are ignored.
        if (roomId > 0 && roomInfo != null) {
            mainScope.launch {
                dataRepository.endLive().collect { res ->
                    if (res is Resource.Success || res is Resource.Error) {
                        _uiState.value = LiveRoomUiState.StartToLiveDataPage(roomInfo!!.roomSessionId)
                    }
                }
            }
        }
    }

    fun enterOperatorEvent(event: RoomOperatorEvent, needSendMessage: Boolean = true) {
        viewModelScope.launch {
            roomOperatorUseCase.invoke(pushRepository, messageRepository, roomId, event, needSendMessage)
        }
    }

    fun handleLinkedInvite(userId: Int, isAccept: Boolean) {
        viewModelScope.launch {
            // The anchor's result is ignored. The audience gets a LinkedResult with its push URL
            // and the trtc play URL, but only on success.
            if (isAnchor) {
                dataRepository.acceptOrRefuseLiveQueueForAnchor(roomId, userId, isAccept)
            } else {
                val result = dataRepository.acceptOrRefuseLiveQueue(roomId, isAccept)
                if (result is Resource.Success) {
                    result.data?.run {
                        _uiState.value = LiveRoomUiState.LinkedResult(
                            isAccept,
                            pushUrl,
                            liveUrl.trtc
                        )
                    }
                }
            }
        }
    }

    fun isPushing(): Boolean {
        return pushRepository.isPushing()
    }

    fun joinLiveChatQueue() {
        viewModelScope.launch {
            dataRepository.joinQueueLiveChat(roomId).collect { result ->

            }
        }
    }

    override fun onCleared() {
        pushRepository.stopPlayLive()
        messageRepository.quiteChatRoom()
        // This case is an audience member who is linked in and still pushing. That member is taken
        // off the mic on mainScope, because viewModelScope is already cancelled here.
        if (!isAnchor && isPushing()) {
            mainScope.launch {
                dataRepository.underWheat(roomId)
            }
        }
    }

    fun onTouchActivity() {
        _uiState.value = LiveRoomUiState.OnTouchActivity()
    }

    fun pausePush() {
        pushRepository.pausePush()
    }

    fun quiteFansGroup() {
        roomInfo?.let {
            // Changes only the local flag and makes no request. Nothing happens if roomInfo is
            // null.
            it.inFansGroup = false
        }
    }

    fun resumeLive() {
        viewModelScope.launch {
            dataRepository.resumeLive()
        }
    }

    fun resumePush(cloudView: View) {
        roomInfo?.let { info ->
            pushRepository.resumePush(info.pushUrl, cloudView)
        }
    }

    fun sendBarrage(text: String) {
        viewModelScope.launch {
            // The text goes through maskedWordUseCase before it is sent.
            val t = maskedWordUseCase(roomId, text)
            messageRepository.sendBarrage(t)
        }
    }

    fun sendGift(gift: LiveRoomGift) {
        val job = viewModelScope.launch {
            messageRepository.sendGift(roomId, gift).collect { res ->
                if (res is Resource.Error) {
                    // Code 400 asks the UI to show recharge. Other errors set no state.
                    if (res.code == 400) {
                        _uiState.value = LiveRoomUiState.Recharge()
                    }
                } else if (res is Resource.Success) {
                    _uiState.value = LiveRoomUiState.SendGiftSuccess(gift.price)
                }
            }
        }
        jobs.add(job)
    }

    fun setLinkSwitch(switchOn: Boolean) {
        roomInfo?.let {
            // Changes only the local roomInfo object. Nothing happens if roomInfo is null.
            it.isLinkedSwitchOn = switchOn
        }
    }

    fun startPlay(url: String, cloudView: View) {
        pushRepository.startPlay(url, cloudView)
    }

    fun startPlayUserLive(pushUrl: String, audienceView: View, audienceId: Int) {
        pushRepository.startPlay(pushUrl, audienceView)
        // Mixing needs the live pusher and roomInfo to be non-null because of the !! reads. The
        // audience view's current width and height set the size of the mixed stream.
        mixedLiveStream(
            pushRepository.getLivePusher()!!,
            myUserInfo.id.toString(),
            roomInfo!!.roomNo,
            audienceId.toString(),
            audienceView.width,
            audienceView.height
        )
    }

    fun startPush(url: String, cloudView: View) {
        pushRepository.startPush(url, cloudView)
    }

    fun startPushUserLiveAndPlayAnchor(
        audiencePushUrl: String,
        audienceView: View,
        anchorUrl: String,
        anchorView: View
    ) {
        // The linked audience member pushes their own stream into audienceView and plays the
        // anchor in anchorView.
        pushRepository.startPush(audiencePushUrl, audienceView)
        pushRepository.startPlay(anchorUrl, anchorView)
    }

    fun stopPush() {
        pushRepository.stopPush()
    }

    fun userUnderWheat() {
        // The anchor only stops mixing and keeps pushing. An audience member stops pushing and
        // goes back to playing the room's liveUrl.
        if (isAnchor) {
            pushRepository.stopMixStream()
        } else {
            pushRepository.stopPush()
            _uiState.value = LiveRoomUiState.StartPlay(roomInfo!!.liveUrl)
        }
    }
}
