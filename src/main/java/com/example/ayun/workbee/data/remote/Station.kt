/*
 * Gson model of a station with its shop layouts and feedbacks; every field has a default, so
 * Kotlin adds a no-arg constructor.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

/**
 * isChecked is the only var, changeable after parsing.
 */
data class Station(
    val id: Int = 0,
    val name: String = "",
    val address: String = "",
    val contact: String = "",
    val introduction: String = "",
    val worktime: String = "",
    val distance: Double? = 0.0,
    val pictures: List<String> = emptyList(),
    val lat: Double? = null,
    val lng: Double? = null,
    @SerializedName("short_name")
    val shortName: String? = "",
    @SerializedName("shop_layouts")
    val shopLayouts: List<ShopLayout>? = emptyList(),
    val feedbacks: List<StationFeedback> = emptyList(),
    var isChecked: Boolean = false
)
