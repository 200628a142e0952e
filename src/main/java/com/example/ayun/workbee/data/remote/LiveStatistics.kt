/*
 * One row of the paged live-session list returned by liveDataList.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

/**
 * The id maps room_session_id, which is the value liveDataInfo takes for details.
 */
data class LiveStatistics(
    @SerializedName("room_session_id") val id: Int,
    @SerializedName("started_date_fmt") val date: String,
   @SerializedName("started_time") val startTime: String,
   @SerializedName("ended_time") val endTime: String
)
