/*
 * A Gson-mapped record of a nickname, an avatar, an evaluate text and recruited_qty, which is kept
 * as text.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class StationFeedback(
    val nickname:String,
    val avatar:String,
    @SerializedName("recruited_qty") val recruitedQty:String,
    val evaluate:String
)
