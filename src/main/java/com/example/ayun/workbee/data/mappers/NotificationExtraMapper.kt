/*
 * Maps a notification payload's targetType code to a tap destination and to an arrival action,
 * with ToMain and Nothing as fallbacks.
 */
package com.example.ayun.workbee.data.mappers

import com.example.ayun.workbee.data.remote.NotificationExtraDto
import com.example.ayun.workbee.domain.notification.NotificationClickType
import com.example.ayun.workbee.domain.notification.NotificationReceiveType

fun NotificationExtraDto.toNotificationClickType() = when (targetType) {
    1100 -> NotificationClickType.NewPublish
    // Codes 1001 and 1002 share one tap destination; only the receive mapping below tells them
    // apart.
    1001, 1002 -> NotificationClickType.VerifyResult(title, content, createdTime)
    else -> NotificationClickType.ToMain
}

fun NotificationExtraDto.toNotificationReceiveType() = when (targetType) {
    1001 -> NotificationReceiveType.VerifyResult(true)
    1002 -> NotificationReceiveType.VerifyResult(false)
    else -> NotificationReceiveType.Nothing
}
