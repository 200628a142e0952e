package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

/**
 * Amounts are kept as strings, not numbers; outTradeNo, payment and the three lists may be null.
 */
data class CostData(
    @c("is_need_pay")
    val isNeedPay: Int,
    @c("out_trade_no")
    val outTradeNo: String?,
    @c("total_amount_display")
    val totalAmountDisplay: String,
    @c("total_amount")
    val totalAmount: String,
    @c("subtotal_amount_display")
    val subtotalAmountDisplay: String,
    val payment: GoodsBean.GoodsSku?,
    val promotion: List<TopicPromotion>?,
    val additions: List<TopicAdditions>?,
    val details: List<TopicDetail>?,
)
