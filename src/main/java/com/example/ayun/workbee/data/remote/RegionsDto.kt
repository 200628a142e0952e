package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

data class RegionsDto(
    @c("data")
    val `data`: Data,
    @c("total")
    val total: Int
) {
    /**
     * Hot regions and the full region list arrive as separate lists.
     */
    data class Data(
        @c("hot_regions")
        val hotRegions: List<RegionDto>,
        @c("regions")
        val regions: List<RegionDto>
    )
}
