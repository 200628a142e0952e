/*
 * Holds Recommend items, a UserInfo profile and a total; Gson maps the serialized keys.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class UserHomepage(
    @SerializedName("data")
    val data: List<Recommend>,
    @SerializedName("homepage")
    val homepage: UserInfo,
    @SerializedName("total")
    val total: Int
)
