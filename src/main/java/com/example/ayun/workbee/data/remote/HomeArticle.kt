/*
 * Gson model of one article, mapping the created_at and image_fmt JSON keys to createdAt and
 * image.
 */
package com.example.ayun.workbee.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(1)
data class HomeArticle(
	val id: Int,
	val title:String,
	val content:String,
	@SerializedName("created_at") val createdAt:String,
	@SerializedName("image_fmt") val image:String
)
