package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

/**
 * 发布列表返回
 */
data class PublishListBean<T>(
    val data: List<T>,
    val total: Int,
    @c("today_count")
    val todayCount: Int,
    @c("total_count")
    val totalCount: Int,
    @c("is_match")
    val isMatch: Boolean
)
