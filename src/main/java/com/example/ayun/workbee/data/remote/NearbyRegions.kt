package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

data class NearbyRegions(
    @c("data")
    val data: List<Nearby>,
    @c("total")
    val total: Int,
    @c("address_component")
    val addressComponent: NearbyAddressComponent
) {
  /**
   * City and district are typed Any, so they may not be strings; township may be null.
   */
  data class NearbyAddressComponent(
      val city: Any,
      val province: String,
      val district: Any,
      val township: String?,
  )
}
