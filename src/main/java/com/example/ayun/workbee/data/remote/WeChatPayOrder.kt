package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

data class WeChatPayOrder(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val timestamp: String,
    val noncestr: String,
    @c("package")
    val packageValue: String,
    val sign: String
)
