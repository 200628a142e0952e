/*
 * Collapsible section holding a header label and its region list. Because isExpanded is declared
 * in the body, it stays out of equals and hashCode, and it starts open.
 */
package com.example.ayun.workbee.adapter

import com.example.ayun.workbee.data.remote.RegionDto

data class DistrictSectionEntity(
    val header: String = "",
    val level: Int = 0,
    val data: List<RegionDto>? = null,
) {
    var isExpanded = true
}
