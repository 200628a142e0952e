/*
 * Models one live-room socket message, where type decides which optional fields carry meaning.
 * Gson reads the snake_case keys through @SerializedName.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Sender and receiver fields are vars, so they can be set after parsing. liveUrls maps keys to
 * anchor stream URLs.
 */
data class LiveRoomMessageDto(
    // type: 1 聊天，2 进入房间，3 退出房间 6：赠送礼物
    val type: Int, val content: String = "",
    val giftName: String? = null, val giftIcon: String? = null,
    var fromUid: Int = 0, var fromName: String? = null, var fromAvatar: String? = null,
    var toUid: Int? = null,
    var uid: Int = 0,
    @SerializedName("is_live_chat")
    var isLiveChat: Int? = null,
    @SerializedName("anchor_live_urls")
    var liveUrls: Map<String, String>? = null,
    val list: LiveLinkedQueueDto? = null,
    val state: Int? = null,
    @SerializedName("dashboatd") val dashboard: LiveRoomDto.DashboardDto? = null) {

}
