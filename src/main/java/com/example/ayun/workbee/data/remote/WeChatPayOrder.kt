/*
 * Holds the signed fields of a WeChat Pay order, all as strings.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

/**
 * The JSON key package is read into packageValue, because package is a Kotlin keyword.
 */
data class WeChatPayOrder(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val timestamp: String,
    val noncestr: String,
    @SerializedName("package")
    val packageValue: String,
    val sign: String
)
