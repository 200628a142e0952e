/*
 * Request body for feedback text with a list of images, where rel_type and rel_id default to null
 * when not given.
 */
package com.example.ayun.workbee.data.remote.request

data class FeedbackBody (
    val content: String,
    val images: List<String>,
    val rel_type: Int? = null,
    val rel_id: String? = null
)
