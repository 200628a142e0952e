/*
 * Holds an agent's profile, room region and today's live counts, with capped counts paired with
 * their maximums.
 */
package com.example.ayun.workbee.domain.agent

/**
 * The mapper fills these fields by position, so reordering the Int fields would silently swap
 * values.
 */
data class AgentInfo(
    val avatar: String,
    val nickname: String,
    val regionName: String,
    val liveTimeMinute: Int,
    /** 今天观看数 */
    val viewsCount: Int,
    val likeCount: Int,
    val totalCount: Int,
    val fansCurrentCount: Int,
    val fansMaxCount: Int,
    val blockWordCount: Int,
    val maxBlockWordCount: Int,
    val blackCount: Int,
    val blackMaxCount: Int,
    val chatGroupId: String
)
