/*
 * Gson model for live statistics that maps snake_case JSON keys onto camelCase Int counters;
 * duaring is the only nullable property and keeps its JSON name.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class LiveStatisticsDetailDto(
    @SerializedName("got_integrals") val gotIntegrals: Int,
    @SerializedName("comment_viewer") val commentViewer: Int,
    @SerializedName("online_viewer") val onlineViewer: Int,
    @SerializedName("total_viewer") val totalViewer: Int,
    @SerializedName("give_gift_viewer") val giveGiftViewer: Int,
    val praise: Int,
    val duaring: String?
)
