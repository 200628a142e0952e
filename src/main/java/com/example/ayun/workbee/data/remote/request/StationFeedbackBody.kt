/*
 * Sends one topic id and the chosen feedback item ids under snake_case JSON keys.
 */
package com.example.ayun.workbee.data.remote.request

import com.google.gson.annotations.SerializedName

data class StationFeedbackBody(
    @SerializedName("topic_id")
    val topicId: Int,
    @SerializedName("topic_feedback_item_ids")
    val optionIds: List<Int>
)
