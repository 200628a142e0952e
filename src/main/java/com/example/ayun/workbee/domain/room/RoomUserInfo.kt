/*
 * User profile shown in a room and read by Gson; topic comes from the newest_topic key and may be
 * null.
 */
package com.example.ayun.workbee.domain.room

import com.example.ayun.workbee.data.remote.LiveLinkedTopicDto

import com.google.gson.annotations.SerializedName

data class RoomUserInfo(
        val id: Int,
        val nickname: String,
        val avatar: String,
        val description: String,
        @SerializedName("newest_topic") val topic: LiveLinkedTopicDto? = null
)
