/*
 * Builds a LiveRoomUiState.RoomInfo either from a fetched room or from a freshly created one.
 * Nullable text and dashboard counts fall back to "" or 0, and 0/1 flags become booleans.
 */
package com.example.ayun.workbee.data.mappers

import com.example.ayun.workbee.data.remote.CreateRoomDto
import com.example.ayun.workbee.data.remote.LiveRoomDto
import com.example.ayun.workbee.domain.room.LiveRoomUiState

fun LiveRoomDto.toRoomInfo() : LiveRoomUiState.RoomInfo {
    return LiveRoomUiState.RoomInfo(
        id,
        no,
        anchorId,
        name ?: "",
        description ?: "",
        regionId,
        region.name,
        pushUrl,
        liveUrls.webrtc,
        chatGroup.groupId,
        linkedSwitch == 1,
        dashboard?.praise ?:0,
        dashboard?.totalViewer ?:0,
        roomSessionStatus,
        roomSessionId,
        quickLiveComments,
        fansGroup?.groupId ?:"",
        fansGroup?.name ?:""
    ).apply {
        // inFansGroup is not a constructor argument, so it is set afterwards; any flag value other
        // than 1 gives false.
        inFansGroup = inFansChatGroup == 1
    }
}

/**
 * Arguments are positional, so their order must match RoomInfo's constructor. A created room gets
 * region id 0, an empty play URL, linking off, zero counts, status 1, no quick comments and no
 * fans group.
 */
fun CreateRoomDto.toRoomInfo() = LiveRoomUiState.RoomInfo(
    room.id,
    room.no,
    room.anchorId,
    room.name ?: "",
    room.description ,
    0,
    room.region.name,
    pushUrl,
    "",
    room.chatGroup.groupId,
    false,
    0,
    0,
    1,
    room.roomSessionId,
    emptyList(),
    "",
    ""
)
