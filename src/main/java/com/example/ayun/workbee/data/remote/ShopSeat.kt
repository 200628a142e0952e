/*
 * Gson-parsed seat that Parcelize makes Parcelable, so it can travel in Intents or Bundles;
 * topicId may be null.
 */
package com.example.ayun.workbee.data.remote

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopSeat(
    val id: Int,
    val no: String,
    @SerializedName("topic_id")
    val topicId: Int?,
    val status: Int
) : Parcelable
