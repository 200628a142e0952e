package com.example.ayun.workbee.data.remote.request

import k2.c

//分享接收人群ID
data class ShareGroupBody(
    @c("chat_group_ids")
    val chatGroupIds: List<String>,
)
