/*
 * Gson result pairing a created LiveRoomDto with its push_url string.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class CreateRoomDto(
    val room: LiveRoomDto,
    @SerializedName("push_url")
    val pushUrl: String
)
