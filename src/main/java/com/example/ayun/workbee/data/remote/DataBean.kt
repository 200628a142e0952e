/*
 * Generic response wrapper: Gson fills data with a payload of any type T, plus counters mapped
 * from snake_case JSON keys.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class DataBean<T>(
    val data: T,
    val total: Int,
    @SerializedName("today_download_count")
    val todayDownloadCount: Int,
    @SerializedName("today_topic_count")
    val todayTopicCount: Int,
    @SerializedName("latest_3days_active_user_count")
    val latestDaysActiveUserCount: Int,
)
