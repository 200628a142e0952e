/*
 * Recommend holds one posting as Gson builds it from JSON, with nested Region and TopicCategory
 * types for the place and category data. Most fields are filled straight from the payload, and
 * some optional text fields default to empty strings or lists. Computed properties turn the raw
 * 0/1 integers and nullable strings into booleans and non-null display text. The isStar and
 * isFollowing setters write back into the integer fields, so those integers stay the only stored
 * state.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class Recommend(
    /** 内容 */ @SerializedName("content") val content: String,
    /** 创建时间 */ @SerializedName("created_at") val createdAt: String,
    /** 与用户坐标距离 */ val distance: Float?,
    /** 详情外简短内容 */ val excerpt: String?,
    /** id */ val id: Int,
    /** 图片 */ val images: List<String>,
    /** 是否加急 */ @SerializedName("is_urgent") val isUrgent: Boolean,
    /** 纬度 */ @SerializedName("lat") val lat: Double,
    /** 经度 */ @SerializedName("lng") val lng: Double,
    /** 招聘/求租 */ @SerializedName("party") val party: Int,
    /** 地区 */ @SerializedName("region") val region: Region?,
    /** 地址 */ @SerializedName("address") val address: String?,
    @SerializedName("full_address") val fullAddress: String? = "",
    /** 状态 */ @SerializedName("status") val status: Int,
    /** 明星 0-否 1-是 */ @SerializedName("is_star") var is_star: Int,
    /** 是否 0-否 1-已关注 */ @SerializedName("is_following") var is_following: Int,
    @SerializedName("topic_categories") val topicCategories: List<TopicCategory>,
    /** 求租/招聘 分类数据 */ @SerializedName("top_category") val topCategory: TopicCategory.Category,
    /** 发布者信息 */ @SerializedName("user") val user: UserInfo?,
    /** 谁发的*/ @SerializedName("user_id") val userId: Int,
    /** 是否首页 0-否 1-是 */ @SerializedName("is_home") var isHome: Int,
    /** 简介 */ @SerializedName("scroll_desc") var scrollDesc: String,
    /** 时间格式化显示 */ @SerializedName("human_created_at") var timeFormat: String,
    /** 顶级分类id */ @SerializedName("top_category_id") val topCategoryId: Int,
    /** 看看有没有标记  */ @SerializedName("user_wants_topic_id") val userWantsTopicId: Int,
    /** 发布工作用的创建时间，编辑用最后更新时间 */ @SerializedName("published_at_fmt") val publishedAt: String,
    @SerializedName("updated_at_fmt") val updateTime: String? = "",
    /** 标题 */ val title: String? = "",
    @SerializedName("salary_min") val salaryMin: String? = "",
    @SerializedName("salary_max") val salaryMax: String? = "",
    @SerializedName("salary") val salary: String? = "",
    /** 是否已报名 */ @SerializedName("has_apply") val hasApply: Int = 0,
    /** 已报名该招聘的申请人列表 */
    @SerializedName("topic_applies") val topicApplies: List<ApplyMember>? = emptyList()
) {

    /** 标记是否已读 */
    @SerializedName("user_wants_topic_read_at")
    var userWantsTopicReadAt: Boolean = false

    // True only when a wanted-topic id is set and the read flag is still false. For example, id 5
    // with the flag false gives true, while id 0 always gives false.
    val noRead get() = userWantsTopicId > 0 && !userWantsTopicReadAt
    // Only the value 1 reads as true, and any other integer reads as false. Setting it stores 1 or
    // 0 in is_star.
    var isStar: Boolean
        get() = is_star == 1
        set(value) {
            this.is_star = if (value) {
                1
            } else {
                0
            }
        }
    // Works the same way as isStar, but on is_following.
    var isFollowing:Boolean
     get() = this.is_following == 1
     set(value) {
         this.is_following = if (value) 1 else 0
     }

    // The type argument picks a pair of labels, and party 1 picks the first label of that pair.
    // For example, type 2 with party 1 gives the first label of the second pair. Any type other
    // than 1 or 2 falls through to the last pair, and any party other than 1 gets the second
    // label.
    fun getPartyLabel(type: Int): String {
        return when (type) {
            1 -> {
                when (this.party) {
                    1 -> "招"
                    else -> "找"
                }
            }
            2 -> {
                when (this.party) {
                    1 -> "买"
                    else -> "售"
                }
            }
            else -> {
                when (this.party) {
                    1 -> "租"
                    else -> "出租"
                }
            }
        }
    }

    data class Region(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("sn") val sn: String,
        val full: String
    )

    data class TopicCategory(
        @SerializedName("category") val category: Category,
        @SerializedName("category_id") val categoryId: Int,
        @SerializedName("category_name") val categoryName: String,
        @SerializedName("id") val id: Int,
        @SerializedName("topic_id") val topicId: Int
    ) {
        data class Category(
            @SerializedName("id") val id: Int,
            @SerializedName("name") val name: String
        )
    }

    // A null update time becomes an empty string, so callers never see null.
    val editTime
        get() = updateTime ?: ""

    val publishTime
        get() = publishedAt

    // Keeps the part of createdAt before the first "T". For example, "2020-01-02T10:00" gives
    // "2020-01-02", and a value with no "T" comes back whole.
    val time
        get() = run {
            val list = createdAt.split("T")
            if (list.isEmpty()) {
                createdAt
            } else {
                list[0]
            }
        }

    // An empty string when region is null, and the same holds for regionFullName.
    val regionName
        get() = region?.name ?: ""

    val regionFullName
        get() = region?.full ?: ""

    companion object {
        const val PUBLISH_REVIEW = 1
        const val PUBLISH_SUCCESS = 2
        const val PUBLISH_FAILED = 3
    }
}
