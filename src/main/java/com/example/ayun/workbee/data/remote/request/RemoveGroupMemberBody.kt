package com.example.ayun.workbee.data.remote.request

//移除群聊成员
data class RemoveGroupMemberBody(
    val user_ids: List<Int>
)
