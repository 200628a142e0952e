package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

data class TopicPromotion(
    val desc: String,
    val amount: String,
    @c("amount_display") val amountDisplay: String
)
