package com.example.ayun.workbee.data.remote.request

import com.google.gson.annotations.SerializedName

//分享接收人群ID
data class ShareGroupBody(
    @SerializedName("chat_group_ids")
    val chatGroupIds: List<String>,
)
