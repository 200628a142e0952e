/*
 * Connects a live room's chat to a group in the Tencent IM SDK. switchChatRoom leaves the current
 * group and joins the new one. After a join succeeds, the repository starts listening and sends an
 * entry message. Outgoing messages are stamped with the stored user's id, name and avatar,
 * serialized to JSON with Gson and sent as group custom messages. Incoming custom data is parsed
 * back and filtered by group and recipient. Received messages, echoes of sent ones and SDK error
 * codes all go into one StateFlow, and the groupId field is shared by the receive filter, sending
 * and quitting.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.data.mappers.toLiveRoomMessage
import com.example.ayun.workbee.data.mappers.toLiveRoomMessageDto
import com.example.ayun.workbee.data.remote.LiveRoomGift
import com.example.ayun.workbee.data.remote.LiveRoomMessageDto
import com.example.ayun.workbee.data.remote.LiveRoomService
import com.example.ayun.workbee.data.remote.NetworkResponse
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import com.example.ayun.workbee.domain.room.LiveRoomMessagePriority
import com.example.ayun.workbee.domain.util.NewNetworkResource
import com.example.ayun.workbee.domain.util.Resource
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.text.Charsets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import retrofit2.Response
import timber.log.Timber

class LiveRoomMessageRepository(
    private val gson: Gson,
    private val storage: PreferenceStorage,
    private val apiService: LiveRoomService
) {

    /**
     * Holds the group currently in use. joinRoom sets it, while quiteChatRoom and a failed join
     * clear it. Both the receive filter and switchChatRoom compare against it.
     */
    private var groupId: String = ""

    private fun convertLiveRoomMessageDtoWithUserInfo(
        message: LiveRoomMessage,
        uid: Int? = null
    ): LiveRoomMessageDto? {
        // Returns null when the mapper gives null. A null uid becomes a null toUid, which the
        // receive filter lets every group member accept.
        return message.toLiveRoomMessageDto()?.apply {
            fromUid = storage.userId
            fromName = storage.nickname
            fromAvatar = storage.userAvatar
            toUid = uid
        }
    }

    /**
     * StateFlow keeps only the latest value and skips equal ones. ReceiveMessage is a data class,
     * so a second message with identical content does not re-emit. Error is a plain class, so
     * every Error emits.
     */
    private val _uiState = MutableStateFlow<LiveRoomMessageState>(LiveRoomMessageState.Nothing)
    val uiState: StateFlow<LiveRoomMessageState> = _uiState

    private val simpleListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvGroupCustomMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            customData: ByteArray?
        ) {
            // Drops custom messages from any group other than the current one.
            if (groupId != groupID) {
                return
            }
            customData?.let {
                // Decoded as UTF-8, which matches the default charset of toByteArray in
                // sendMessage.
                val string = it.toString(Charsets.UTF_8)
                Timber.d("onRecvGroupCustomMessage: $string")
                try {
                    // Malformed JSON throws and is only printed in the catch below. A DTO that
                    // maps to null is dropped silently.
                    gson.fromJson(string, LiveRoomMessageDto::class.java)
                        .toLiveRoomMessage()?.let { message ->
                            // Messages addressed to another user are ignored
                            if (message.toUid != 0 && message.toUid != null && (message.toUid != storage.userId)) {
                                // This return leaves onRecvGroupCustomMessage itself, because let
                                // is inline. For example, toUid 5 with a stored userId of 7
                                // publishes nothing.
                                return
                            }
                            _uiState.value = LiveRoomMessageState.ReceiveMessage(message)
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private val groupListener = object : V2TIMGroupListener() {
        override fun onMemberKicked(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?,
            memberList: MutableList<V2TIMGroupMemberInfo>?
        ) {
        }
    }

    private fun joinRoom(groupId: String) {
        // Set before the join completes, so the receive filter and sendMessage point at the new
        // group while the join is pending; a failed join clears it.
        this.groupId = groupId
        V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback {
            override fun onSuccess() {
                Timber.d("joinRoomSuccess: mGroupId = $groupId")
                // The listener is added only after the join succeeds, so nothing from the group
                // reaches uiState before then.
                V2TIMManager.getInstance().addSimpleMsgListener(simpleListener)
                // 加入房间消息
                sendMessage(LiveRoomMessage.UserEnterRoom())
            }

            // The 10013 branch reuses onSuccess. Listener registration and the entry message
            // therefore still happen.
            override fun onError(code: Int, desc: String) {
                // 已经是群成员
                if (code == 10013) {
                    onSuccess()
                } else {
                    Timber.e("joinRoomError: errorCode = $code ,errorMessage:$desc")
                    // The label is needed because groupId here refers to the joinRoom parameter,
                    // which shadows the field.
                    this@LiveRoomMessageRepository.groupId = ""
                    _uiState.value = LiveRoomMessageState.Error(code)
                }
            }
        })
    }

    fun quiteChatRoom() {
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleListener)
        // groupId is cleared after quitting, so a later switchChatRoom with the same ID rejoins.
        V2TIMManager.getInstance().quitGroup(groupId, null)
        groupId = ""
    }

    fun sendBarrage(content: String) {
        // The nickname travels inside the Text message as well as in the DTO sender fields.
        sendMessage(LiveRoomMessage.Text(content, storage.nickname))
    }

    /**
     * The returned flow is cold, so the gift API call (always quantity 1) runs only when it is
     * collected. Every Success emission also broadcasts a Gift message to the room. All emissions
     * pass through unchanged.
     */
    fun sendGift(roomId: Int, gift: LiveRoomGift): Flow<Resource<Any>> {
        return object : NewNetworkResource<Unit>() {
            override suspend fun createCall(): Response<NetworkResponse<Unit>> =
                apiService.giveGift(roomId, gift.id, 1)

        }.asFlow().map {
            if (it is Resource.Success) {
                val liveRoomMessage =
                    LiveRoomMessage.Gift(
                        giftIcon = gift.icon,
                        giftName = gift.name
                    )
                sendMessage(liveRoomMessage)
            }
            it
        }
    }

    fun sendMessage(data: LiveRoomMessage, notify: Boolean = true, uid: Int? = null) {
        // Any priority not matched here falls back to the SDK default.
        val priorityLevel = when (data.priorityLevel) {
            LiveRoomMessagePriority.PRIORITY_HIGH -> V2TIMMessage.V2TIM_PRIORITY_HIGH
            LiveRoomMessagePriority.PRIORITY_NORMAL -> V2TIMMessage.V2TIM_PRIORITY_NORMAL
            LiveRoomMessagePriority.PRIORITY_LOW -> V2TIMMessage.V2TIM_PRIORITY_LOW
            else -> V2TIMMessage.V2TIM_PRIORITY_DEFAULT
        }
        val liveRoomMessageDto = convertLiveRoomMessageDtoWithUserInfo(data, uid)
        val customData = gson.toJson(liveRoomMessageDto)
        V2TIMManager.getInstance()
            .sendGroupCustomMessage(
                customData.toByteArray(),
                groupId,
                priorityLevel,
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage) {
                        Timber.d("sendMessageSuccess: data = $customData , mGroupId = $groupId")
                        // With notify, the sent DTO is mapped back and published as a received
                        // message, so the sender's own UI shows it. Pass false to send without
                        // publishing.
                        if (notify) {
                            liveRoomMessageDto?.toLiveRoomMessage()?.let {
                                _uiState.value =
                                    LiveRoomMessageState.ReceiveMessage(it)
                            }
                        }
                    }

                    override fun onError(errorCode: Int, desc: String) {
                        // A send failure replaces the current state with the error code.
                        _uiState.value = LiveRoomMessageState.Error(errorCode)
                        Timber.e("sendGroupCustomMessage error $errorCode errorMessage:$desc")
                    }
                })
    }

    /**
     * Rejoining the current group does nothing. For example, switching from "A" to "B" quits A and
     * then joins B.
     */
    fun switchChatRoom(groupId: String) {
        if (this.groupId == groupId) {
            return
        }
        quiteChatRoom()
        joinRoom(groupId)
    }
}
