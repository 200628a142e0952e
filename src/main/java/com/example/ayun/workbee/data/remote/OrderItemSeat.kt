/*
 * Gson model of one seat within an order item. It links the order item, layout seat and topic by
 * id, and holds amount and price as strings, the date range and day count, paste-image details and
 * dismantle records.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

/**
 * The Any fields take whatever JSON value Gson reads. The non-null types are not enforced when
 * Gson fills the fields.
 */
data class OrderItemSeat(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("date_range")
    val dateRange: String,
    @SerializedName("days")
    val days: Int,
    @SerializedName("dismantled_at")
    val dismantledAt: Any,
    @SerializedName("dismantled_by_admin_id")
    val dismantledByAdminId: Any,
    @SerializedName("dismantled_by_user_id")
    val dismantledByUserId: Any,
    @SerializedName("end_at")
    val endAt: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("order_item_id")
    val orderItemId: Int,
    @SerializedName("paste_image")
    val pasteImage: String?,
    @SerializedName("paste_image_fmt")
    val pasteImageFmt: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("seat_remark")
    val seatRemark: String,
    @SerializedName("shop_layout_seat_id")
    val shopLayoutSeatId: Int,
    @SerializedName("start_at")
    val startAt: Any,
    @SerializedName("topic_id")
    val topicId: Int
){
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it. It stays
     * 0 when the JSON omits it.
     */
    @SerializedName("is_paste")
    var isPaste: Int = 0
}
