/*
 * Gathers the cities of every province whose name contains the search word, keeping province order
 * and then city order.
 */
package com.example.ayun.workbee.domain.usecase

import com.example.ayun.workbee.domain.room.LiveCityNode
import com.example.ayun.workbee.domain.room.LiveProvinceNode
import com.example.ayun.workbee.domain.room.LiveRegion

/**
 * 筛选出匹配的城市
 */
class FilterOutCity {

    operator fun invoke(data: List<LiveProvinceNode>?, word: String): List<LiveRegion> {
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val list = mutableListOf<LiveRegion>()
        // Each child node is cast to LiveCityNode, so a child of any other type throws; contains
        // is case-sensitive and an empty word matches every city.
        data.forEach { province ->
            val temp = province.childNodes.map {
                (it as LiveCityNode).data
            }.filter {
                it.name.contains(word)
            }
            list.addAll(temp)
        }

        return list
    }
}
