/*
 * Gson model pairing a JSON room_id with a numeric status.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class LiveStatus(@SerializedName("room_id") val roomId: Int, val status: Int)
