/*
 * A key-value pair with an integer id, linked to a category through topic_feedback_category_id.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class TopicFeedbackItem(
    val id: Int,
    val key: String,
    @SerializedName("topic_feedback_category_id") val topicFeedbackCategoryId: Int,
    val value: String
)
