package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

/**
 * The seat list can be null, and seatCount and price are strings.
 */
data class ShopLayout(
    val type: String,
    @c("shop_id")
    val shopId: Int,
    val prefix: String,
    val name: String,
    @c("seat_count")
    val seatCount: String,
    val price: String,
    @c("pre_line_count")
    val preLineCount: Int,


    @c("shop_layout_seats")
    val shopLayoutSeats: List<ShopSeat>?,
)
