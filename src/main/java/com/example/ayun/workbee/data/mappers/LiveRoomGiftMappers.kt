/*
 * Converts gift DTOs to LiveRoomGifts. Each entry of data and the separate singleGift go through
 * the same GiftDto mapper, which copies id, name, image, cost and description unchanged.
 */
package com.example.ayun.workbee.data.mappers

import com.example.ayun.workbee.data.remote.GiftDto
import com.example.ayun.workbee.data.remote.GiftsDto
import com.example.ayun.workbee.data.remote.LiveRoomGift
import com.example.ayun.workbee.data.remote.LiveRoomGifts

fun GiftsDto.toLiveRoomMessageGift() =
    LiveRoomGifts(data.map { it.toLiveRoomMessageGift() }, singleGift.toLiveRoomMessageGift())

fun GiftDto.toLiveRoomMessageGift() =
    LiveRoomGift(id, name, image, cost, description)
