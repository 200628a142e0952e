/*
 * Gson model of one nearby place; address and businessarea are typed Any, so only String values
 * get shown.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class Nearby(
    @SerializedName("address")
    val address: Any,
    @SerializedName("businessarea")
    val businessarea: Any,
    @SerializedName("direction")
    val direction: String,
    @SerializedName("distance")
    val distance: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String
) {
    /**
     * Uses address, then businessarea, else an empty string when neither holds a String.
     */
    val viewName: String
        get() = if (address is String) address else if (businessarea is String) businessarea else ""

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var streetName: String? = null
}
