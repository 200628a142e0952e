package com.example.ayun.workbee.data.remote.request

import com.google.gson.annotations.SerializedName as c

//分享接收人群ID
data class ShareGroupBody(
    @c("chat_group_ids")
    val chatGroupIds: List<String>,
)
