package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

data class TopicDetail(
    @c("shop_layout_seat_id") val shopLayoutSeatId: String,
    @c("pre_price") val prePrice: Int,
    val amount: String,
    @c("amount_yuan") val amountYuan: String,
    @c("shop_name") val shopName: String,
    @c("seat_name") val seatName: String,
    @c("pre_price_remark") val prePriceRemark: String,
    val days: String
)
