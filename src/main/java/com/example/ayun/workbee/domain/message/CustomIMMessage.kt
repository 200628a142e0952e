/*
 * Parsed forms of the custom payloads, each subclass fixing its type code to match
 * CustomMessageType: 100002 for location and 201 for publish.
 */
package com.example.ayun.workbee.domain.message

import com.google.gson.annotations.SerializedName

sealed class CustomIMMessage(
    val type: Int? = null,
) {

    class Location(
        var name: String? = "",
        var address: String = "",
        var lat: Double = 0.0,
        var lng: Double = 0.0,
        var image: String = ""

    ) : CustomIMMessage(100002)

    class Publish(
        @SerializedName("topic_id")
        val id: Int,
        val party: Int?,
        val title: String,
        val content: String,
    ) : CustomIMMessage(201)
}
