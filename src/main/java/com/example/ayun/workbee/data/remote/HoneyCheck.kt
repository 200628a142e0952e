/*
 * Gson model of a honey check result that keeps the numeric need_pay private and exposes it only
 * as a boolean.
 */
package com.example.ayun.workbee.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * isNeedPay is true only when need_pay is 1; 0, 2 or any other number gives false.
 */
@StabilityInferred(1)
data class HoneyCheck(
	@SerializedName("able_id") val ableId:Int,
	@SerializedName("goods_sku_id") val goodsSkuId:Int,
	@SerializedName("need_pay") private val needPay:Int,
	val honey:String,
	val type:Int,
	val mobile:String
){
	// 将数字类型的need_pay转换为布尔值
	val isNeedPay: Boolean
		get() = needPay == 1
}
