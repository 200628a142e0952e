/*
 * Gson model of one feedback entry with its image list; reply is nullable, so it may be absent.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class Feedback(
    val content: String,
    @SerializedName("created_at_fmt")
    val createdAtFmt: String,
    val id: Int,
    val images: List<String>,
    val reply: String?
)
