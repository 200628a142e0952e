package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

/**
 * duaring is the only nullable field here; every count is a non-null Int.
 */
data class LiveStatisticsDetailDto(
    @c("got_integrals") val gotIntegrals: Int,
    @c("comment_viewer") val commentViewer: Int,
    @c("online_viewer") val onlineViewer: Int,
    @c("total_viewer") val totalViewer: Int,
    @c("give_gift_viewer") val giveGiftViewer: Int,
    val praise: Int,
    val duaring: String?
)
