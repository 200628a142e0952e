/*
 * Pairs a duaring string with an ordered list of string-to-count entries.
 */
package com.example.ayun.workbee.domain.agent

data class LiveStatisticsDetail(
    val duaring: String,
    val data: List<Pair<String, Int>>
)
