/*
 * Holds category lists; data may be null, unlike the hot_categories list.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class CategoryData(
    val data: List<ConfigData.Category>?,
    @SerializedName("hot_categories")
    val hotCategories: List<ConfigData.Category>
)
