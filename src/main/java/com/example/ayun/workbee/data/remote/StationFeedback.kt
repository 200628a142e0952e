package com.example.ayun.workbee.data.remote

import k2.c

data class StationFeedback(
    val nickname:String,
    val avatar:String,
    @c("recruited_qty") val recruitedQty:String,
    val evaluate:String
)
