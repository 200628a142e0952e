/*
 * Parcelable message record holding type, title, content and time as strings, plus an optional
 * target group id, so it can travel in a Bundle or Intent.
 */
package com.example.ayun.workbee.domain.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageData(
    val type: String,
    val title: String,
    val content: String,
    val time: String,
    val targetGroupId: String? = null,
) : Parcelable {


}
