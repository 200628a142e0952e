/*
 * Bundles a flat list of hot regions with the expandable province tree.
 */
package com.example.ayun.workbee.domain.room

data class LiveRegionInfo(val hotRegions: List<LiveRegion>, val regions: List<LiveProvinceNode>)
