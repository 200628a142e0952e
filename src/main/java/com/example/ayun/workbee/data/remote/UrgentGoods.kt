/*
 * Groups a topic id, goods SKU id, payment type and honey string.
 */
package com.example.ayun.workbee.data.remote

data class UrgentGoods(
    val topic_id:Int,
    val goods_sku_id:Int,
    val payment_type:String,
    val honey:String
)
