/*
 * Gson model of a feedback topic that holds a nested TopicFeedbackItem list read from the
 * topic_feedback_items key.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

class FeedbackTopicOption(
    val id: Int,
    val name: String,
    val sort: Int,
    val title: String,
    @SerializedName("topic_feedback_items")
    val topicFeedbackItems: List<TopicFeedbackItem>
)
