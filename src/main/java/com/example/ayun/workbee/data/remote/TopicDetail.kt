/*
 * A Gson record whose snake_case JSON keys map to camelCase fields. prePrice is parsed as an Int,
 * while the amounts and days stay strings.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class TopicDetail(
    @SerializedName("shop_layout_seat_id") val shopLayoutSeatId: String,
    @SerializedName("pre_price") val prePrice: Int,
    val amount: String,
    @SerializedName("amount_yuan") val amountYuan: String,
    @SerializedName("shop_name") val shopName: String,
    @SerializedName("seat_name") val seatName: String,
    @SerializedName("pre_price_remark") val prePriceRemark: String,
    val days: String
)
