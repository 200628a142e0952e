package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

/**
 * All three properties are non-null with no defaults, so each must be supplied.
 */
data class UserHomepage(
    @c("data")
    val data: List<Recommend>,
    @c("homepage")
    val homepage: UserInfo,
    @c("total")
    val total: Int
)
