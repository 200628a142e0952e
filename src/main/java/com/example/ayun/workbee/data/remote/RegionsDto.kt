/*
 * Wraps a region response: hot regions and the full region list under data, plus total.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class RegionsDto(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("total")
    val total: Int
) {
    /**
     * Both lists use RegionDto.
     */
    data class Data(
        @SerializedName("hot_regions")
        val hotRegions: List<RegionDto>,
        @SerializedName("regions")
        val regions: List<RegionDto>
    )
}
