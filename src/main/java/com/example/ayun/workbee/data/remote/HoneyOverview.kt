/*
 * Holds honey quantity totals that Gson maps from snake_case JSON keys through the SerializedName
 * annotations.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class HoneyOverview(
    @SerializedName("total_qty")
    val totalQty: Long,
    @SerializedName("qty")
    val qty: Long,
    @SerializedName("yesterday_qty")
    val yesterdayQty: Int,
    @SerializedName("consumed_qty")
    val consumeQty: Int,
)
