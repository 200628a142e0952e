/*
 * Holds a related user's profile and flags from JSON; hasFollowed is a var so the follow state can
 * change in place.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class MineRelated(
    val id: Int?,
    val nickname: String?,
    val avatar: String?,
    @SerializedName("hasFollowed") var hasFollowed: Boolean,
    val time: String? = null,
    val hasContactMe: Boolean = false,
    val hasJoinChatGroup: Boolean = false
)
