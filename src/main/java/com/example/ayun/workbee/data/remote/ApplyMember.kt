package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class ApplyMember(
    val id: Int,
    val user: UserInfo
) {
    // Kept out of the constructor so it is not part of equals/hashCode/copy
    @SerializedName("is_checked")
    var isChecked: Int = 0
}
