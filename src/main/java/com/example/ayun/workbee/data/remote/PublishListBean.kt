package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

/**
 * 发布列表返回
 */
data class PublishListBean<T>(
    val data: List<T>,
    val total: Int,
    @SerializedName("today_count")
    val todayCount: Int,
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("is_match")
    val isMatch: Boolean
)
