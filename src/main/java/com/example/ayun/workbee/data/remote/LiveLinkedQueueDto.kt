/*
 * Holds the queued room users, the current live-chat user and a status string decoded by Gson.
 */
package com.example.ayun.workbee.data.remote

import com.example.ayun.workbee.domain.room.RoomUserInfo
import com.google.gson.annotations.SerializedName

data class LiveLinkedQueueDto(
    val list: List<RoomUserInfo>?,
    @SerializedName("current_live_chat_user")
    val currentLiveUser: RoomUserInfo?,
    @SerializedName("current_live_chat_status")
    val liveStatus: String
) {
    /**
     * True only when the status equals "connected" exactly.
     */
    val isLiving: Boolean
        get() = liveStatus == "connected"
}
