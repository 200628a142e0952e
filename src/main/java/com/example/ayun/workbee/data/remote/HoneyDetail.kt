/*
 * Gson model of one honey change record, mapping snake_case JSON keys to Kotlin names and deriving
 * a date string from createdTime.
 */
package com.example.ayun.workbee.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * remark, description and relDesc are nullable, but createdTime is not. createTimeFormat splits
 * createdTime on "T" and keeps the first piece, so "aTb" gives "a", and a value with no "T" comes
 * back whole.
 */
@StabilityInferred(1)
data class HoneyDetail(
	val id: Int,
	@SerializedName("change_qty") val changeQty: String, //蜂蜜
	@SerializedName("change_integral") val changeIntegral: String, //积分
	@SerializedName("source_desc") val sourceDesc: String, //来源说明
	val source: String, //来源
	val avatar: String = "", //头像图片
	@SerializedName("created_at") val createdTime: String, //创建时间
	@SerializedName("created_at_fmt") val createdFormatTime: String, //创建时间
	@SerializedName("total_qty") val totalQty: Int, //蜂蜜合计
	val qty: Int = 0,
	val remark: String?, //说明
	val amount: String,
	val description: String? = null, //描述
	@SerializedName("rel_desc") val relDesc: String? = null, //说明
) {
	// 取创建时间中 "T" 之前的日期部分
	val createTimeFormat: String
		get() = createdTime.split("T")[0]
}
