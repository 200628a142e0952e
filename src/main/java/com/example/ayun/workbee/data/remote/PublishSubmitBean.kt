/*
 * Gson-mapped submit response saying whether payment is needed, plus a WeChatPayOrder.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class PublishSubmitBean(
    @SerializedName("is_need_pay")
    val isNeedPay: Boolean,
    val payment: WeChatPayOrder
)
