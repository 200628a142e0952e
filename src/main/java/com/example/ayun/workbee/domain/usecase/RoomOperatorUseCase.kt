/*
 * Applies a live-room operator event. When the event targets the logged-in user, it drives the
 * local push repository (microphone or camera). For Mute, OpenWheat, CloseCamera and OpenCamera it
 * also builds an IM message naming the target user and sends it through the message repository.
 * The push and message repositories are supplied on each call, while user info comes from the
 * injected data repository.
 */
package com.example.ayun.workbee.domain.usecase

import com.example.ayun.workbee.domain.repository.LiveRoomDataRepository
import com.example.ayun.workbee.domain.repository.LiveRoomMessageRepository
import com.example.ayun.workbee.domain.repository.LiveRoomPushRepository
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import com.example.ayun.workbee.domain.room.RoomOperatorEvent

/**
 * 直播间运营操作
 */
class RoomOperatorUseCase(
    private val dataRepository: LiveRoomDataRepository
) {

    suspend operator fun invoke(liveRoomPushRepository: LiveRoomPushRepository,
                                liveRoomMessageRepository: LiveRoomMessageRepository,
                                roomId: Int,
                                event: RoomOperatorEvent,
                                // 是否要发送IM消息
                                needSendMessage: Boolean = true) {
        // isSelf compares the logged-in user's id with the event's userId. Local devices are
        // toggled only on a match, so an event aimed at another user produces just the message.
        val isSelf = dataRepository.userInfo.id == event.userId
        var message: LiveRoomMessage? = null

        when (event) {
            is RoomOperatorEvent.Mute -> {
                if (isSelf) {
                    liveRoomPushRepository.stopMicrophone()
                }
                message = LiveRoomMessage.MuteUser(event.userId)
            }
            is RoomOperatorEvent.OpenWheat -> {
                if (isSelf) {
                    liveRoomPushRepository.startMicrophone()
                }
                message = LiveRoomMessage.OpenWheat(event.userId)
            }
            is RoomOperatorEvent.CloseCamera -> {
                if (isSelf) {
                    liveRoomPushRepository.stopCamera()
                }
                message = LiveRoomMessage.CloseCamera(event.userId)
            }
            is RoomOperatorEvent.OpenCamera -> {
                if (isSelf) {
                    liveRoomPushRepository.startCamera()
                }
                message = LiveRoomMessage.OpenCamera(event.userId)
            }
            is RoomOperatorEvent.UnderWheat -> {
                // UnderWheat, ReverseCamera and PauseLive leave message null, so they never send
                // an IM message even when needSendMessage is true. Event types with no branch fall
                // to else and do nothing at all.
                dataRepository.underWheat(roomId)
            }
            is RoomOperatorEvent.ReverseCamera -> {
                liveRoomPushRepository.reverseCamera(event.isFront)
            }
            is RoomOperatorEvent.PauseLive -> {
                liveRoomPushRepository.stopPush()
            }
            else -> {}
        }

        // needSendMessage = false still applies the local device change but skips sending, letting
        // a caller reuse the device handling without broadcasting.
        if (message != null && needSendMessage) {
            liveRoomMessageRepository.sendMessage(message, false, null)
        }
    }


}
