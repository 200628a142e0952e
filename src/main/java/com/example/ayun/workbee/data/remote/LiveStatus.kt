package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

/**
 * Both fields are non-null Int; status is kept as a raw code.
 */
data class LiveStatus(@c("room_id") val roomId: Int, val status: Int)
