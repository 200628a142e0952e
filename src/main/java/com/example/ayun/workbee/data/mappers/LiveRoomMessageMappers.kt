/*
 * Translates live-room messages between the wire DTO and LiveRoomMessage kinds by numeric type
 * code. Decoding handles codes 1–8 and a set between 101 and 131, and any other code becomes
 * Nothing. The decoded message of every branch then gets toUid, fromUid and userId copied from the
 * DTO. Encoding handles only kinds 1–8 and returns null for the rest.
 */
package com.example.ayun.workbee.data.mappers

import com.example.ayun.workbee.data.remote.LiveRoomMessageDto
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import com.example.ayun.workbee.domain.room.LiveRoomMessage.*

fun LiveRoomMessageDto.toLiveRoomMessage() : LiveRoomMessage {
    return when (type) {
        1 -> Text(content, fromName)
        2 -> Gift(fromName, giftName, fromAvatar, giftIcon)
        3 -> Like(fromName)
        4 -> UserEnterRoom(fromName ?: "")
        5 -> MuteUser(uid)
        6 -> OpenWheat(uid)
        7 -> CloseCamera(uid)
        8 -> OpenCamera(uid)
        101 ->
            when (state) {
                1 -> StatusChange.Living
                2 -> StatusChange.LiveStop
                3 -> StatusChange.LiveCancel
                else -> StatusChange.Pending
            }
        102 -> MemberOrLikeChange(dashboard?.totalViewer ?: 0, dashboard?.praise ?: 0)
        104 -> Violation(content)
        105 -> Banned(content)
        120 -> LinkedSwitch(isLiveChat == 1)
        // A missing list payload yields an empty queue, no current user and isLiving false.
        121 -> LinkedQueue(list?.list ?: emptyList(), list?.currentLiveUser, list?.isLiving == true)
        122 -> InviteLinked
        123 -> UserAcceptLinked(liveUrls?.get("trtc") ?: "")    //对方接受连麦时返回
        124 -> UserRejectLinked
        125 -> UnderWheat
        130 -> KickOut
        131 -> NoRealNameAuth
        else -> LiveRoomMessage.Nothing
    }.also { msg ->
        msg.toUid = toUid
        msg.fromUid = fromUid
        msg.userId = uid
    }
}

/**
 * Text keeps its content and sender name, and Gift keeps only gift name and icon. Kinds 5–8 carry
 * the target uid, and Like and UserEnterRoom carry only the code.
 */
fun LiveRoomMessage.toLiveRoomMessageDto(): LiveRoomMessageDto? = when (this) {
    is Text -> LiveRoomMessageDto(1,content,fromName = name)
    is Gift -> LiveRoomMessageDto(2, giftName = giftName, giftIcon = giftIcon)
    is Like -> LiveRoomMessageDto(3)
    is UserEnterRoom -> LiveRoomMessageDto(4)
    is MuteUser -> LiveRoomMessageDto(5, uid = uid)
    is OpenWheat -> LiveRoomMessageDto(6, uid = uid)
    is CloseCamera -> LiveRoomMessageDto(7, uid = uid)
    is OpenCamera -> LiveRoomMessageDto(8, uid = uid)
    else -> null
}
