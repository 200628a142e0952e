package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

/**
 * Submit result; payment is declared non-null whatever isNeedPay holds.
 */
data class PublishSubmitBean(
    @c("is_need_pay")
    val isNeedPay: Boolean,
    val payment: WeChatPayOrder
)
