/*
 * Request body for publishing a post; title and the salary range default to null when omitted, and
 * salaryMin and salaryMax are strings.
 */
package com.example.ayun.workbee.data.remote.request

import com.google.gson.annotations.SerializedName

data class PublishBody(
    @SerializedName("category_ids")
    val categoryIds: List<Int>,
    val content: String,
    val images: List<String>,  //图片信息
    val party: Int,  //标签
    val address: String?,
    val lng: Double?,
    val lat: Double?,
    val title: String? = null,
    @SerializedName("salary_min")
    val salaryMin: String? = null,
    @SerializedName("salary_max")
    val salaryMax: String? = null,
)
