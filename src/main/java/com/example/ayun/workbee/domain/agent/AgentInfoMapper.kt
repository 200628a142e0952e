/*
 * Converts remote DTOs into domain values. Agent info is flattened from nested DTO fields, and
 * black-list entries are reduced to their users.
 */
package com.example.ayun.workbee.domain.agent

import com.example.ayun.workbee.data.remote.AgentInfoDto
import com.example.ayun.workbee.data.remote.BlackListDto
import com.example.ayun.workbee.data.remote.MineRelated

/**
 * Arguments match AgentInfo by order. viewsCount takes onlineViewer, and totalCount takes
 * totalViewer.
 */
fun AgentInfoDto.toAgentInfo(): AgentInfo = AgentInfo(
    anchor.user.avatar,
    anchor.user.nickname,
    room.region.name,
    todayStatistic.duaringTime,
    todayStatistic.onlineViewer,
    todayStatistic.praise,
    todayStatistic.totalViewer,
    fansChatGroupQty,
    maxFansChatGroupQty,
    blockWordsQty,
    maxBlockWordsQty,
    blackListQty,
    maxBlackListQty,
    chatGroupId
)

/**
 * Keeps the order and size of the list. An empty list gives an empty list.
 */
fun List<BlackListDto>.toUserList(): List<MineRelated> = map { it.user }
