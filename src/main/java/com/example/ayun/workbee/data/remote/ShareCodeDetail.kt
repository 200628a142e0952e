package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

data class ShareCodeDetail(
    @c("code")
    val code: String,
    @c("id")
    val id: Int,
    @c("params")
    val params: Params,
    @c("type")
    val type: Int,
    @c("user_id")
    val userId: Int
) {
    data class Params(
        @c("parent_id")
        val parentId: Int,
        val groupId: String,
        val group_id: String
    ) {
        /**
         * Returns groupId unless it is empty, then group_id, which may also be empty.
         */
        fun getParamGroupId(): String {
            return if (groupId.isNotEmpty()) {
                groupId
            } else {
                group_id
            }
        }
    }
}
