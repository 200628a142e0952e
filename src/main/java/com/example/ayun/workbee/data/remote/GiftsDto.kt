package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

/**
 * The live room's gifts (GET gifts): the frequently used ones, and one gift kept apart.
 */
data class GiftsDto(
    val data: List<GiftDto>,
    @SerializedName("single_gift")
    val singleGift: GiftDto
)
