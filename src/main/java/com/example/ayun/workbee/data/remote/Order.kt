/*
 * Gson model of an order: id, integer paid amount and an untyped, nullable invoice.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class Order(
    val id: Int,
    @SerializedName("paid_amount")
    val paidAmount: Int,
    val invoice: Any?
)
