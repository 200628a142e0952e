/*
 * Describes a group chat's details as parsed from JSON by Gson, with each snake_case key mapped to
 * a property through @SerializedName. The group's members arrive as a list of ChatGroupUser
 * records, and each one may carry a ChatGroupUserInfo profile. The companion object holds the
 * identity codes and builds a placeholder member item.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Only avatar, name and notice are var, so only those can be changed after parsing. The
 * introduction and regionId fields are typed Any?, so Gson fills them with whatever JSON value
 * type arrives, or null.
 */
data class GroupDetail(
        var avatar: String,
        @SerializedName("chat_group_users")
        val chatGroupUsers: List<ChatGroupUser>,
        @SerializedName("city_id")
        val cityId: Int,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("current_identity")
        val currentIdentity: Int,
        @SerializedName("district_id")
        val districtId: Int,
        @SerializedName("group_id")
        val groupId: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("introduction")
        val introduction: Any?,
        @SerializedName("is_hot")
        val isHot: Int,
        @SerializedName("max_user_count")
        val maxUserCount: Int,
        @SerializedName("name")
        var name: String,
        @SerializedName("notice")
        var notice: String,
        @SerializedName("online_user_count")
        val onlineUserCount: Int,
        @SerializedName("owner_account")
        val ownerAccount: String,
        @SerializedName("province_id")
        val provinceId: Int,
        @SerializedName("qrcode")
        val qrcode: String?,
        @SerializedName("region_id")
        val regionId: Any?,
        @SerializedName("shut_up_all_member")
        val shutUpAllMember: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("type")
        val type: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("user_count")
        val userCount: Int,
) {
    companion object {
        /**
         * Identity codes run from 0 for not joined up to 3 for lord, with member at 1 and admin at
         * 2.
         */
        const val IDENTITY_NOT_JOIN = 0
        const val IDENTITY_MEMBER = 1
        const val IDENTITY_ADMIN = 2
        const val IDENTITY_LORD = 3

        /**
         * 构建假数据,作为删除的按钮项
         */
        fun createDeleteItem(): ChatGroupUserInfo {
            // Each call returns a new ChatGroupUserInfo with id 0, empty strings and isCheck
            // false. Because it is a data class, two such placeholders compare equal to each
            // other.
            return ChatGroupUserInfo(
                    0, "", "", false
            )
        }
    }

    // The user field is nullable, so a member record may lack a profile while still carrying
    // userId.
    data class ChatGroupUser(
            @SerializedName("chat_group_id")
            val chatGroupId: Int,
            @SerializedName("created_at")
            val createdAt: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("identity")
            val identity: Int,
            @SerializedName("updated_at")
            val updatedAt: String,
            @SerializedName("user")
            val user: ChatGroupUserInfo?,
            @SerializedName("user_id")
            val userId: Int
    )

    /**
     * 群成员信息
     *      isCheck 是否选中的表示
     */
    data class ChatGroupUserInfo(
            val id: Int,
            val nickname: String,
            val avatar: String,
            var isCheck: Boolean = false
    )
}
