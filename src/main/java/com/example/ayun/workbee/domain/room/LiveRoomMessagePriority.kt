/*
 * Defines three message priority levels, declared from highest to lowest.
 */
package com.example.ayun.workbee.domain.room

enum class LiveRoomMessagePriority {
    /* 高优先级 */
    PRIORITY_HIGH,

    /* 普通 */
    PRIORITY_NORMAL,

    /* 低优先级 */
    PRIORITY_LOW,
}
