/*
 * Groups a live room's frequently used gifts with one separately held single gift.
 */
package com.example.ayun.workbee.data.remote

data class LiveRoomGifts(
    val gifts: List<LiveRoomGift>, // 常用礼物
    val singleGift: LiveRoomGift
)
