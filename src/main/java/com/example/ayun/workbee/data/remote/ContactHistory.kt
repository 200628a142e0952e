package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

/**
 * contact is nullable while contactId is not, so a record can carry the id without the contact
 * object. The has* flags are Int values, not Boolean.
 */
data class ContactHistory(
    @c("contact")
    val contact: Contact?,
    @c("contact_id")
    val contactId: Int,
    @c("created_at")
    val createdAt: String,
    @c("created_at_fmt")
    val createdAtFmt: String,
    @c("id")
    val id: Int,
    @c("updated_at")
    val updatedAt: String,
    @c("user_id")
    val userId: Int,
    @c("has_contact_me")
    val hasContactMe: Int,
    @c("has_join_chat_group")
    val hasJoinChatGroup: Int,
) {
    data class Contact(
        @c("avatar")
        val avatar: String,
        @c("id")
        val id: Int,
        @c("nickname")
        val nickname: String,
        @c("is_enterprise_authenticated")
        val isEnterpriseAuthenticated: Int,
        @c("is_realname_authenticated")
        val isRealnameAuthenticated: Int
    )
}
