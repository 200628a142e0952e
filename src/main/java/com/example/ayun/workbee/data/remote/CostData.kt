/*
 * Holds a cost breakdown that Gson parses, with amounts kept as strings in both raw and
 * display-formatted forms.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName use their property names as JSON keys, and each of the four may be
 * null.
 */
data class CostData(
    @SerializedName("is_need_pay")
    val isNeedPay: Int,
    @SerializedName("out_trade_no")
    val outTradeNo: String?,
    @SerializedName("total_amount_display")
    val totalAmountDisplay: String,
    @SerializedName("total_amount")
    val totalAmount: String,
    @SerializedName("subtotal_amount_display")
    val subtotalAmountDisplay: String,
    val payment: GoodsBean.GoodsSku?,
    val promotion: List<TopicPromotion>?,
    val additions: List<TopicAdditions>?,
    val details: List<TopicDetail>?,
)
