/*
 * Models each state the live-room screen can be asked to show or act on as one sealed type, so a
 * consumer can branch over it exhaustively with when. Signals that carry no data are singleton
 * objects, while one-shot actions carry their payload, such as a push or play URL, a chat target
 * or a gift price. RoomInfo is both a state and the Parcelable room description.
 */
package com.example.ayun.workbee.domain.room

import android.os.Parcelable

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed interface LiveRoomUiState {
    object Nothing: LiveRoomUiState
    object SwitchRoom: LiveRoomUiState
    /**
     * Equality is by identity, so each new Recharge() differs from every other instance, unlike
     * the singleton objects, and a repeated request stays a distinct value.
     */
    class Recharge: LiveRoomUiState {
        override fun hashCode(): Int = System.identityHashCode(this)
        override fun equals(other: Any?): Boolean = this === other
    }
    object JoinFansGroup: LiveRoomUiState

    class OnTouchActivity: LiveRoomUiState {
        override fun hashCode(): Int = System.identityHashCode(this)
        override fun equals(other: Any?): Boolean = this === other
    }
    class ShowVerifyDialog: LiveRoomUiState {
        override fun hashCode(): Int = System.identityHashCode(this)
        override fun equals(other: Any?): Boolean = this === other
    }
    /**
     * These plain classes do not override equals, so two instances with the same URL still compare
     * unequal.
     */
    class StartPush(val url: String): LiveRoomUiState
    class StartPlay(val url: String): LiveRoomUiState
    class StartToGroupChatPage(val chatInfo: ChatInfo): LiveRoomUiState
    class StartToLiveDataPage(val sessionId: Int): LiveRoomUiState
    class SendGiftSuccess(val price: Int): LiveRoomUiState

    class LinkedQueue(val queue: List<RoomUserInfo>,
                      val currentLiveUser: RoomUserInfo?): LiveRoomUiState   // 连麦申请

    /**
     * pushUrl falls back to an empty string when omitted, but anchorStartUrl must always be
     * passed.
     */
    class LinkedResult(val isAccept: Boolean,
                            val pushUrl: String = "",
                            val anchorStartUrl: String): LiveRoomUiState   // 开始连麦

    @Parcelize
    data class RoomInfo(
        val roomId: Int,                                // 房间id
        val roomNo: String,                             // 房间号
        val anchorId: Int,                              // 主播id
        val roomName: String,                           // 房间名称
        val roomDescription: String?,                   // 房间描述
        val regionId: Int,                              // 所在区域id
        val regionName: String,                         // 所在区域名称
        val pushUrl: String,                            // 推流地址
        val liveUrl: String,                            // 直播拉流地址
        val groupId: String,                            // im群组id
        var isLinkedSwitchOn: Boolean,             // 是否开启连麦
        val likeCount: Int,                             // 点赞数量
        val viewCount: Int,                             // 浏览量
        val roomStatus: Int,                            // 房间状态
        val roomSessionId: Int,                         // 本次直播场次id
        val quickLiveComments: List<String>,            // 快速开播时预置的评论语
        var fansGroupsId: String,                       // 粉丝群群组id
        val fansGroupsName: String                      // 粉丝群名称
    ): LiveRoomUiState, Parcelable {

        /**
         * Because it is declared outside the constructor, it is not parcelled and takes no part in
         * equals, hashCode or toString, so copy() or unparcelling resets it to false.
         */
        @IgnoredOnParcel
        var inFansGroup = false
    }
}
