/*
 * Numeric type codes for the custom chat message kinds.
 */
package com.example.ayun.workbee.domain.message

/**
 * 自定义消息类型
 */
object CustomMessageType {
    const val MSG_TYPE_LOCATION = 100002
    const val MSG_TYPE_PUBLISH = 201
}
