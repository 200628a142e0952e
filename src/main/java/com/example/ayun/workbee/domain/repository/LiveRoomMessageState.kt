/*
 * The states the live-room repository publishes: an SDK error code, nothing yet, or one received
 * or echoed message.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.domain.room.LiveRoomMessage

sealed interface LiveRoomMessageState {
    class Error(val code: Int) : LiveRoomMessageState

    object Nothing : LiveRoomMessageState

    data class ReceiveMessage(val message: LiveRoomMessage) : LiveRoomMessageState
}
