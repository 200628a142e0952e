/*
 * Gson model of one shop layout, mapping snake_case JSON keys to fields via SerializedName.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

/**
 * seatCount and price stay strings; shopLayoutSeats may be null.
 */
data class ShopLayout(
    val type: String,
    @SerializedName("shop_id")
    val shopId: Int,
    val prefix: String,
    val name: String,
    @SerializedName("seat_count")
    val seatCount: String,
    val price: String,
    @SerializedName("pre_line_count")
    val preLineCount: Int,


    @SerializedName("shop_layout_seats")
    val shopLayoutSeats: List<ShopSeat>?,
)
