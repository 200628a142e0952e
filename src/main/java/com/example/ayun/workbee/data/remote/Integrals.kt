package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

// 积分信息
data class Integrals(
    @SerializedName("total_integral")
    val totalIntegral: Long,
    val integral: Long,
    @SerializedName("yesterday_integral")
    val yesterdayIntegral: Int,
    // 已消费，默认为0
    val consume: Int = 0
)
