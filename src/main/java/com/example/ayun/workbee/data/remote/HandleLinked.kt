/*
 * Gson model with a push URL string, which has a Kotlin default of empty, and a live URLs object.
 */
package com.example.ayun.workbee.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(1)
data class HandleLinked(
	@SerializedName("user_push_url") val pushUrl:String = "",
	@SerializedName("user_live_url") val liveUrl: UserLiveUrls
)
