/*
 * Packs the statistics DTO into a duration and an ordered list of label–value pairs, one pair per
 * metric. A null duaring becomes an empty string.
 */
package com.example.ayun.workbee.data.mappers

import com.example.ayun.workbee.data.remote.LiveStatisticsDetailDto
import com.example.ayun.workbee.domain.agent.LiveStatisticsDetail

fun LiveStatisticsDetailDto.convertToLiveStatisticsDetail(): LiveStatisticsDetail {
    val values = listOf(
        "观看人数" to onlineViewer,
        "同时最高" to totalViewer,
        "收获蜂蜜" to gotIntegrals,
        "送礼人数" to giveGiftViewer,
        "评论人数" to commentViewer,
        "获赞次数" to praise,
    )
    return LiveStatisticsDetail(duaring ?: "", values)
}
