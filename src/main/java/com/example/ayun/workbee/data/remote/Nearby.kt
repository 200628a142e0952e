package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

data class Nearby(
    @c("address")
    val address: Any,
    @c("businessarea")
    val businessarea: Any,
    @c("direction")
    val direction: String,
    @c("distance")
    val distance: String,
    @c("id")
    val id: String,
    @c("location")
    val location: String,
    @c("name")
    val name: String,
    @c("type")
    val type: String
) {
    /**
     * Uses address, then businessarea, whichever is a String first; otherwise an empty string.
     */
    val viewName: String
        get() = if (address is String) address else if (businessarea is String) businessarea else ""

    /**
     * Outside the constructor, so equals, hashCode and copy ignore it.
     */
    var streetName: String? = null
}
