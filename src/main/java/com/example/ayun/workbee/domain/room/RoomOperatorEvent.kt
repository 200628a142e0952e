/*
 * Closed set of room control actions, each holding the id of the user it applies to.
 */
package com.example.ayun.workbee.domain.room

sealed class RoomOperatorEvent(val userId: Int) {

    class OpenCamera(userId: Int): RoomOperatorEvent(userId)

    class OpenWheat(userId: Int): RoomOperatorEvent(userId)

    class UnderWheat(userId: Int): RoomOperatorEvent(userId)

    /**
     * Fixed user id 0, since only the chosen camera side matters.
     */
    class ReverseCamera(val isFront: Boolean): RoomOperatorEvent(0)

    class CloseCamera(userId: Int): RoomOperatorEvent(userId)

    class Mute(userId: Int): RoomOperatorEvent(userId)

    object PauseLive: RoomOperatorEvent(0)
}
