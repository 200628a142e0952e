/*
 * Holds one contact-history record that Gson parses from JSON, with each snake_case key mapped to
 * a Kotlin property and a Contact profile nested inside.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Only contact is nullable, so a record can arrive without its profile; the has_ flags come in as
 * integers rather than booleans.
 */
data class ContactHistory(
    @SerializedName("contact")
    val contact: Contact?,
    @SerializedName("contact_id")
    val contactId: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("created_at_fmt")
    val createdAtFmt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("has_contact_me")
    val hasContactMe: Int,
    @SerializedName("has_join_chat_group")
    val hasJoinChatGroup: Int,
) {
    /**
     * The two authentication flags are also read as integers, exactly as sent.
     */
    data class Contact(
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("nickname")
        val nickname: String,
        @SerializedName("is_enterprise_authenticated")
        val isEnterpriseAuthenticated: Int,
        @SerializedName("is_realname_authenticated")
        val isRealnameAuthenticated: Int
    )
}
