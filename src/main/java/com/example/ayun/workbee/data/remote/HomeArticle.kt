package com.example.ayun.workbee.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName as c

/**
 * Every field is required; createdAt stays an unparsed string here.
 */
@StabilityInferred(1)
data class HomeArticle(
	val id: Int,
	val title:String,
	val content:String,
	@c("created_at") val createdAt:String,
	@c("image_fmt") val image:String
)
