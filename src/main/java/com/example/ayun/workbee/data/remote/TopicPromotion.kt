package com.example.ayun.workbee.data.remote

import k2.c

data class TopicPromotion(
    val desc: String,
    val amount: String,
    @c("amount_display") val amountDisplay: String
)
