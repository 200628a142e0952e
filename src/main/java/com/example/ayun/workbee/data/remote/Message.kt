/*
 * Models one notification that Gson fills from snake_case JSON keys and that can pass between
 * Android components as a Parcelable, with its text nested in Data.
 */
package com.example.ayun.workbee.data.remote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Message(
    val id: String,
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("created_at_fmt") val createdAtFmt: String,
    val data: Data,
    @SerializedName("is_read") var isRead: Int = 0,
    @SerializedName("type") val type: String = "1",
    @SerializedName("type_number") val typeNumber: Int = 1
) : Parcelable {
    @Parcelize
    data class Data(
        val content: String,
        val title: String?,
        @SerializedName("target_id") val targetId: String? = null
    ) : Parcelable

    /**
     * The two identification-audit types get fixed labels whatever data.title holds; any other
     * type uses data.title, or an empty string when it is null.
     */
    fun getTitle(): String {
        return when {
            this.type == "App\\Notifications\\LtdIdentificationAudited" -> "企业认证"
            this.type == "App\\Notifications\\UserIdentificationAudited" -> "实名认证"
            else -> data.title ?: ""
        }
    }
}
