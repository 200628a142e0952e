package com.example.ayun.workbee.data.remote

import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import com.google.gson.annotations.SerializedName as c

data class PublishDto(
    val address: String?,
    @c("contact_count") val contactCount: Int,
    val content: String?,
    @c("excerpt") val excerpt: String,
    @c("id") val id: Int?,
    @c("images") val images: List<String>?,
    @c("is_following") val isFollowing: Int,
    @c("is_home") val isHome: Int,
    @c("is_star") val isStar: Int,
    @c("is_urgent") val isUrgent: Boolean,
    @c("lat") val lat: Double?,
    @c("lng") val lng: Double?,
    @c("main_id") val mainId: Int,
    @c("party") val party: String,
    @c("preview_image") val previewImage: String?,
    @c("print_image") val printImage: String?,
    @c("published_at") val publishedAt: String,
    @c("published_at_fmt") val publishedAtFmt: String,
    @c("reason") val reason: String,
    @c("region") val region: Region?,
    @c("region_id") val regionId: Int,
    @c("salary") val salary: String,
    @c("salary_max") val salaryMax: String?,
    @c("salary_min") val salaryMin: String?,
    @c("status") val status: Int,
    @c("title") val title: String?,
    @c("township_id") val townshipId: Int,
    @c("type") val type: Int,
    @c("updated_at") val updatedAt: String,
    @c("urgent_at") val urgentAt: Any,
    val user: UserInfo?,
    @c("user_id") val userId: Int,
    @c("view_count") val viewCount: Int,
    val distance: Double?,
    val topics: List<PublishPreviewModel>,
    @c("top_category") val topCategory: Recommend.TopicCategory.Category?,
    @c("topic_categories") val topCategories: List<Recommend.TopicCategory>?,
    @c("order_details") val costData: CostData?,
    val township: Township?,
    @c("recommand_topics") val recommendTopics: List<PublishDto>?,
    @c("order_item_relate_seats") val orderItemRelateSeats: List<OrderItemSeat>?,
    @c("topic_feedback_count") val feedbackCount: Int,
    val order: Order?
) {

    // pid is typed Any, so callers must check its runtime type before treating it as a number or a
    // string.
    data class Region(
        @c("id") val id: Int,
        @c("name") val name: String,
        @c("pid") val pid: Any,
        @c("sn") val sn: String
    )
}
