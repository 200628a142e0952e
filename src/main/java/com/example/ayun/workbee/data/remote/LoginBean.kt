/*
 * Gson model in which only userId is renamed; the other properties use their JSON keys as written,
 * and has_mobile and user have constructor defaults.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class LoginBean(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    val share_code: String,
    val user_sig: String,
    val join_group_times: Int,
    val has_mobile:Int = 0,
    val user: UserInfo? = null,
)
