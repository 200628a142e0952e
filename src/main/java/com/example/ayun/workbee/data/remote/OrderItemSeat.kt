package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

/**
 * amount and price are Strings, not numbers; parse them before doing arithmetic.
 */
data class OrderItemSeat(
    @c("amount")
    val amount: String,
    @c("created_at")
    val createdAt: String,
    @c("date_range")
    val dateRange: String,
    @c("days")
    val days: Int,
    @c("dismantled_at")
    val dismantledAt: Any,
    @c("dismantled_by_admin_id")
    val dismantledByAdminId: Any,
    @c("dismantled_by_user_id")
    val dismantledByUserId: Any,
    @c("end_at")
    val endAt: Any,
    @c("id")
    val id: Int,
    @c("order_item_id")
    val orderItemId: Int,
    @c("paste_image")
    val pasteImage: String?,
    @c("paste_image_fmt")
    val pasteImageFmt: String,
    @c("price")
    val price: String,
    @c("seat_remark")
    val seatRemark: String,
    @c("shop_layout_seat_id")
    val shopLayoutSeatId: Int,
    @c("start_at")
    val startAt: Any,
    @c("topic_id")
    val topicId: Int
){
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    @c("is_paste")
    var isPaste: Int = 0
}
