package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

data class StationFeedback(
    val nickname:String,
    val avatar:String,
    @c("recruited_qty") val recruitedQty:String,
    val evaluate:String
)
