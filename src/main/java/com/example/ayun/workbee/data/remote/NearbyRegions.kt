/*
 * Gson model holding nearby places, their total and an address breakdown.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class NearbyRegions(
    @SerializedName("data")
    val data: List<Nearby>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("address_component")
    val addressComponent: NearbyAddressComponent
) {
  /**
   * city and district are Any and need type checks; township may be null.
   */
  data class NearbyAddressComponent(
      val city: Any,
      val province: String,
      val district: Any,
      val township: String?,
  )
}
