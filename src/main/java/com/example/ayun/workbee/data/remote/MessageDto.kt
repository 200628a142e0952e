/*
 * A flat Gson payload where every field has a default, so Kotlin gives it a no-arg constructor and
 * absent keys keep these zero or empty values.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class MessageDto(
    val type: Int = 0,
    val name: String? = "",
    val title: String = "",
    val address: String = "",
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val image: String = "",
    @SerializedName("topic_id") val topicId: Int = 0,
    val party: Int = 0,
    val content: String = ""
)
