/*
 * Describes a shop seat with its price and a mutable day count, and is parcelable so it can pass
 * between Android components.
 */
package com.example.ayun.workbee.domain.agent

import android.os.Parcelable

import com.example.ayun.workbee.data.remote.ShopSeat

import kotlinx.parcelize.Parcelize

@Parcelize
data class SeatInfo(
    val shopId: Int,
    val price: String,
    val seatName: String,
    val shopSeat: ShopSeat,
    var day: Int
) : Parcelable {
    /**
     * For example, seatName "A1" with price "5" gives "A1（5蜂蜜/天）".
     */
    fun getSeatAndPrice(): String = "$seatName（${price}蜂蜜/天）"
}
