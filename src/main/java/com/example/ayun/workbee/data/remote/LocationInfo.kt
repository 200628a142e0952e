/*
 * Parcelable street name with a nullable region id, so it can travel in Android bundles.
 */
package com.example.ayun.workbee.data.remote

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationInfo(val streetName: String, val regionId: Int?):Parcelable
