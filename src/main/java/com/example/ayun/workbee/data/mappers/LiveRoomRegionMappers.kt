/*
 * Turns the regions response into LiveRegionInfo. Hot regions become flat LiveRegion items. Each
 * province becomes a collapsed node that lists its cities, and each city keeps its note.
 */
package com.example.ayun.workbee.data.mappers

import com.example.ayun.workbee.data.remote.RegionDto
import com.example.ayun.workbee.data.remote.RegionsDto
import com.example.ayun.workbee.domain.room.LiveCityNode
import com.example.ayun.workbee.domain.room.LiveProvinceNode
import com.example.ayun.workbee.domain.room.LiveRegion
import com.example.ayun.workbee.domain.room.LiveRegionInfo

fun RegionsDto.toLiveRegionInfo(): LiveRegionInfo {
    // A province whose children are null gets an empty mutable city list rather than null. Every
    // province node starts collapsed.
    val provinces: List<LiveProvinceNode> = data.regions.map { result ->
        LiveProvinceNode(
            result.children?.map { city ->
                LiveCityNode(city.toLiveRegion(), city.note)
            }?.toMutableList() ?: emptyList<LiveCityNode>().toMutableList(),
            result.note
        ).apply {
            isExpanded = false
        }
    }

    val hotRegions = data.hotRegions.map { it.toLiveRegion() }
    return LiveRegionInfo(hotRegions, provinces)
}

/**
 * Only id, name and roomId are carried over; note is passed separately by the caller.
 */
private fun RegionDto.toLiveRegion() : LiveRegion {
    return LiveRegion(id, name, roomId)
}
