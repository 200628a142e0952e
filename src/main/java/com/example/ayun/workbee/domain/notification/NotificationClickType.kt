/*
 * Notification tap targets; only the verification result carries a title, content and time.
 */
package com.example.ayun.workbee.domain.notification

interface NotificationClickType {
    object ToMain : NotificationClickType
    class VerifyResult(
        val title: String,
        val content: String,
        val time: String
    ) : NotificationClickType
    object NewPublish: NotificationClickType
}
