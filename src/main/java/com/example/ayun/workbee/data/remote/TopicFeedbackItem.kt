package com.example.ayun.workbee.data.remote

import k2.c

data class TopicFeedbackItem(
    val id: Int,
    val key: String,
    @c("topic_feedback_category_id") val topicFeedbackCategoryId: Int,
    val value: String
)
