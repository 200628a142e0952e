package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

/**
 * Only avatar, name and notice are var, so only they can change after construction.
 */
data class GroupDetail(
        var avatar: String,
        @c("chat_group_users")
        val chatGroupUsers: List<ChatGroupUser>,
        @c("city_id")
        val cityId: Int,
        @c("created_at")
        val createdAt: String,
        @c("current_identity")
        val currentIdentity: Int,
        @c("district_id")
        val districtId: Int,
        @c("group_id")
        val groupId: String,
        @c("id")
        val id: Int,
        @c("introduction")
        val introduction: Any?,
        @c("is_hot")
        val isHot: Int,
        @c("max_user_count")
        val maxUserCount: Int,
        @c("name")
        var name: String,
        @c("notice")
        var notice: String,
        @c("online_user_count")
        val onlineUserCount: Int,
        @c("owner_account")
        val ownerAccount: String,
        @c("province_id")
        val provinceId: Int,
        @c("qrcode")
        val qrcode: String?,
        @c("region_id")
        val regionId: Any?,
        @c("shut_up_all_member")
        val shutUpAllMember: String,
        @c("status")
        val status: Int,
        @c("type")
        val type: String,
        @c("updated_at")
        val updatedAt: String,
        @c("user_count")
        val userCount: Int,
) {
    companion object {
        /**
         * Values for currentIdentity and ChatGroupUser.identity.
         */
        const val IDENTITY_NOT_JOIN = 0
        const val IDENTITY_MEMBER = 1
        const val IDENTITY_ADMIN = 2
        const val IDENTITY_LORD = 3

        /**
         * 构建假数据,作为删除的按钮项
         */
        fun createDeleteItem(): ChatGroupUserInfo {
            // Returns a new instance on every call, so setting isCheck on one copy leaves others
            // alone. As a data class, it still equals any member built with the same id, nickname,
            // avatar and isCheck. isCheck is in the constructor, so toggling it changes equals and
            // hashCode; avoid doing so while the object is in a hash-based set.
            return ChatGroupUserInfo(
                    0, "", "", false
            )
        }
    }

    /**
     * user is nullable, so code reading it must handle null; userId is still present.
     */
    data class ChatGroupUser(
            @c("chat_group_id")
            val chatGroupId: Int,
            @c("created_at")
            val createdAt: String,
            @c("id")
            val id: Int,
            @c("identity")
            val identity: Int,
            @c("updated_at")
            val updatedAt: String,
            @c("user")
            val user: ChatGroupUserInfo?,
            @c("user_id")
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
