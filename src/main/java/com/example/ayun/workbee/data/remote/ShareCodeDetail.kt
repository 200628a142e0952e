/*
 * Gson model of share-code details whose params accept a group id under two JSON key spellings.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class ShareCodeDetail(
    @SerializedName("code")
    val code: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("params")
    val params: Params,
    @SerializedName("type")
    val type: Int,
    @SerializedName("user_id")
    val userId: Int
) {
    data class Params(
        @SerializedName("parent_id")
        val parentId: Int,
        val groupId: String,
        val group_id: String
    ) {
        /**
         * Prefers groupId and uses group_id only when groupId is empty: groupId "" with group_id
         * "7" returns "7".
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
