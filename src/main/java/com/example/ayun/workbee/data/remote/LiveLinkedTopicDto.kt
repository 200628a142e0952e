/*
 * Holds topic text, image and category names; two snake_case JSON keys are mapped by annotation.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class LiveLinkedTopicDto(
    @SerializedName("party_desc")
    val partyDesc: String,
    val excerpt: String,
    val image: String,
    @SerializedName("topic_categories")
    val topicCategories: List<String>
)
