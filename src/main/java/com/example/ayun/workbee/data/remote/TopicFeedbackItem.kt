package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

data class TopicFeedbackItem(
    val id: Int,
    val key: String,
    @c("topic_feedback_category_id") val topicFeedbackCategoryId: Int,
    val value: String
)
