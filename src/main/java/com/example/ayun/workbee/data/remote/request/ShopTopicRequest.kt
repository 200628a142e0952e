/*
 * Models the JSON body with a required type code and topic list, plus optional fields that default
 * to null so callers fill in only what applies; SerializedName maps camelCase properties to
 * snake_case keys.
 */
package com.example.ayun.workbee.data.remote.request

import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel

import com.google.gson.annotations.SerializedName

data class ShopTopicRequest(
    val type: Int,
    val topics: List<PublishPreviewModel>,
    val seats: List<Int>? = null,
    val days: Int? = null,
    @SerializedName("is_settle")
    val isSettle: Int? = null,
    @SerializedName("is_urgent")
    val isUrgent: Int? = null,
    val party: Int? = null,
    @SerializedName("preview_image")
    val previewImage: String? = null,
    @SerializedName("print_image")
    val printImage: String? = null,
    val lat: String? = null,
    val lng: String? = null,
    val preview: Int? = null,
)
