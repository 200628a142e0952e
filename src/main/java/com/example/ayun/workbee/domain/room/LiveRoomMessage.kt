/*
 * Defines the closed set of messages a live room can deliver, and each subtype carries its own
 * payload, so a when over LiveRoomMessage can be checked for exhaustiveness. Priority is fixed per
 * subtype through the constructor; types that pass none, such as UserEnterRoom, keep priorityLevel
 * null. The base fields spannableString, userId, fromUid and toUid are mutable and start null, so
 * callers fill them in after construction. Cases without data are singleton objects, and
 * StatusChange nests a second sealed level for live-stream state.
 */
package com.example.ayun.workbee.domain.room

import android.text.SpannableString

import com.google.gson.annotations.Expose

/** 封装各种消息实体 */
sealed class LiveRoomMessage(val priorityLevel: LiveRoomMessagePriority? = null) {
    /**
     * With a Gson instance built using excludeFieldsWithoutExposeAnnotation, this is the only
     * field declared here that Gson reads or writes.
     */
    @Expose
    var spannableString: SpannableString? = null

    /** 若消息中包含了某个用户的 ID 值优先存放到 userId 中 */
    var userId: Int? = null
    var fromUid: Int? = null
    var toUid: Int? = null

    /** 用户进入直播间的消息 */
    class UserEnterRoom(val name: String = "") : LiveRoomMessage()

    /** 聊天信息 */
    class Text(val content: String, val name: String? = "") :
        LiveRoomMessage(LiveRoomMessagePriority.PRIORITY_NORMAL)

    /** 用户点赞 */
    class Like(val fromName: String? = "") : LiveRoomMessage(LiveRoomMessagePriority.PRIORITY_LOW)

    /** 礼物消息 */
    class Gift(
        val fromName: String? = null,
        val giftName: String? = null,
        val avatar: String? = null,
        val giftIcon: String? = null
    ) :
        LiveRoomMessage(
            LiveRoomMessagePriority.PRIORITY_HIGH
        )

    /** 观众人数和点赞人数改变 */
    class MemberOrLikeChange(val viewCount: Int, val likeCount: Int) : LiveRoomMessage()

    /** 观众收到闭麦的消息 */
    class MuteUser(val uid: Int) : LiveRoomMessage(LiveRoomMessagePriority.PRIORITY_HIGH)

    /** 观众收到关闭摄像头的消息 */
    class CloseCamera(val uid: Int) : LiveRoomMessage(LiveRoomMessagePriority.PRIORITY_HIGH)

    /** 观众收到打开摄像头的消息 */
    class OpenCamera(val uid: Int) : LiveRoomMessage(LiveRoomMessagePriority.PRIORITY_HIGH)

    /** 当主播邀请观众连麦，观众点击了接受后 */
    class UserAcceptLinked(val audiencePlayUrl: String) : LiveRoomMessage()

    /** 当前直播状态的队列返回和直播状态的返回 */
    class LinkedQueue(
        val queue: List<RoomUserInfo>,
        val currentLiveUser: RoomUserInfo?,
        val isLiving: Boolean
    ) : LiveRoomMessage()

    /** 用户违规处理的消息 */
    class Violation(val content: String) : LiveRoomMessage()

    class Banned(val content: String) : LiveRoomMessage()

    /** 实名认证未通过的消息 */
    object NoRealNameAuth : LiveRoomMessage()

    class RoomDescription(val content: String) : LiveRoomMessage()

    /**
     * Inside this class the name Nothing resolves to this object rather than Kotlin's Nothing
     * type.
     */
    object Nothing : LiveRoomMessage()


    /** 进入连麦 */
    object InviteLinked : LiveRoomMessage()

    /** 连麦开关状态 */
    class LinkedSwitch(val isSwitchOn: Boolean) : LiveRoomMessage()

    /** 下麦 */
    object UnderWheat : LiveRoomMessage()

    /** 上麦 */
    class OpenWheat(val uid: Int) : LiveRoomMessage(LiveRoomMessagePriority.PRIORITY_HIGH)

    /** 直播相关的状态 */
    sealed class StatusChange : LiveRoomMessage(){
        // These states carry no payload and, being objects, compare by identity.
        object Pending : StatusChange()
        object LiveStop : StatusChange()
        object Living : StatusChange()
        object LiveCancel : StatusChange()
    }

    /** 用户被踢下麦 */
    object KickOut : LiveRoomMessage()

    /** 用户拒绝本次连麦 */
    object UserRejectLinked : LiveRoomMessage()
}
