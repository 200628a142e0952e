/*
 * Gson model of a fan group, where is_show arrives as an integer rather than a boolean.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class FansGroup(
    val id: Int, val name: String,
    @SerializedName("is_show")
    val isShow: Int
)
