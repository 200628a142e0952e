/*
 * Describes one published posting as received from the server, shaped for Gson to fill from JSON.
 * Each property takes the JSON key named in its SerializedName annotation, or its own name where
 * none is given, and nested types such as Region, UserInfo and Township are filled the same way.
 * recommendTopics holds further PublishDto values, so a posting can carry whole nested postings.
 */
package com.example.ayun.workbee.data.remote

import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any, such as urgentAt, receive whatever Gson builds for that JSON value, for
 * example a String, a Double or a map, so readers must check the runtime type. Gson may build this
 * object without running its constructor, which skips Kotlin's null checks, so a missing key can
 * still leave null in a non-null field.
 */
data class PublishDto(
    val address: String?,
    @SerializedName("contact_count") val contactCount: Int,
    val content: String?,
    @SerializedName("excerpt") val excerpt: String,
    @SerializedName("id") val id: Int?,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("is_following") val isFollowing: Int,
    @SerializedName("is_home") val isHome: Int,
    @SerializedName("is_star") val isStar: Int,
    @SerializedName("is_urgent") val isUrgent: Boolean,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?,
    @SerializedName("main_id") val mainId: Int,
    @SerializedName("party") val party: String,
    @SerializedName("preview_image") val previewImage: String?,
    @SerializedName("print_image") val printImage: String?,
    @SerializedName("published_at") val publishedAt: String,
    @SerializedName("published_at_fmt") val publishedAtFmt: String,
    @SerializedName("reason") val reason: String,
    @SerializedName("region") val region: Region?,
    @SerializedName("region_id") val regionId: Int,
    @SerializedName("salary") val salary: String,
    @SerializedName("salary_max") val salaryMax: String?,
    @SerializedName("salary_min") val salaryMin: String?,
    @SerializedName("status") val status: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("township_id") val townshipId: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("urgent_at") val urgentAt: Any,
    val user: UserInfo?,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("view_count") val viewCount: Int,
    val distance: Double?,
    val topics: List<PublishPreviewModel>,
    @SerializedName("top_category") val topCategory: Recommend.TopicCategory.Category?,
    @SerializedName("topic_categories") val topCategories: List<Recommend.TopicCategory>?,
    @SerializedName("order_details") val costData: CostData?,
    val township: Township?,
    @SerializedName("recommand_topics") val recommendTopics: List<PublishDto>?,
    @SerializedName("order_item_relate_seats") val orderItemRelateSeats: List<OrderItemSeat>?,
    @SerializedName("topic_feedback_count") val feedbackCount: Int,
    val order: Order?
) {

    // pid is typed Any, so whether it arrives as a number, a string or null follows the JSON as
    // sent.
    data class Region(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("pid") val pid: Any,
        @SerializedName("sn") val sn: String
    )
}
