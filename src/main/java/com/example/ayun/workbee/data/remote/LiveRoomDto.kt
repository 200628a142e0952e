/*
 * Gson maps the JSON object describing a live room onto these read-only data classes, and the
 * nested classes hold its sub-objects. @SerializedName links each snake_case key to its property,
 * while status, region and dashboard carry no annotation and are matched by their own names. Gson
 * fills fields by reflection, so Kotlin's non-null types are not checked when the JSON is parsed.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

/**
 * The key is_live_chat is read into linkedSwitch, and both it and inFansChatGroup arrive as Int
 * flags rather than Boolean.
 */
data class LiveRoomDto(
    @SerializedName("anchor_id")val anchorId : Int,
    @SerializedName("chat_group_id")val chatGroupId: Int,
    @SerializedName("description")val description: String?,
    @SerializedName("id")val id: Int,                       // 房间 id
    @SerializedName("laravel_through_key")val laravelThroughKey: Int,
    @SerializedName("name")val name: String?,
    @SerializedName("no")val no: String,                    // 房间号
    @SerializedName("region_id")val regionId : Int,
    val status: Int,
    @SerializedName("room_session_status")val roomSessionStatus: Int,
    @SerializedName("room_session_id")val roomSessionId: Int,
    @SerializedName("quick_live_comments")val quickLiveComments: List<String>,
    val region: RegionDto,
    @SerializedName("live_urls")val liveUrls: LiveUrlsDto,    // 存放 flv/hls/rtmp/webrtc
    @SerializedName("push_url")val pushUrl: String,
    @SerializedName("is_live_chat")val linkedSwitch: Int,
    @SerializedName("chat_group")val chatGroup: ChatGroupDto,
    @SerializedName("fans_chat_group")val fansGroup: FansGroupChatDto?,
    val dashboard: DashboardDto?,
    @SerializedName("in_fans_chat_group")val inFansChatGroup: Int
) {
    /**
     * Fields typed Any take their runtime type from the JSON token, so a numeric 5 arrives as the
     * Double 5.0 and a string stays a String.
     */
    data class ChatGroupDto(
        @SerializedName("group_id")val groupId: String,
        @SerializedName("name")val name: String,
        @SerializedName("online_user_count")val onlineUserCount: Any,
        @SerializedName("owner_account")val ownerAccount: Any,
        @SerializedName("share_url")val shareUrl: String,
        @SerializedName("status")val status: Any,
        @SerializedName("type")val type: String,
        @SerializedName("user_count")val userCount: Int
    )

    /**
     * praise is Int?, so a missing key leaves it null instead of 0.
     */
    data class DashboardDto(
        @SerializedName("total_viewer")val totalViewer: Int,
        @SerializedName("praise")val praise: Int?
    )

    // ---------- fans_chat_group ----------
    data class FansGroupChatDto(
        val name: String,
        @SerializedName("group_id")val groupId: String
    )

    // ---------- live_urls ----------
    data class LiveUrlsDto(
        @SerializedName("flv")val flv: String,
        @SerializedName("hls")val hls: String,
        @SerializedName("rtmp")val rtmp: String,
        @SerializedName("webrtc")val webrtc: String
    )
}
