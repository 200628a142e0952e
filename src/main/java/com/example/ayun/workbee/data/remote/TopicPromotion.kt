/*
 * A record of a desc text, a raw amount and a separate amount_display string.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class TopicPromotion(
    val desc: String,
    val amount: String,
    @SerializedName("amount_display") val amountDisplay: String
)
