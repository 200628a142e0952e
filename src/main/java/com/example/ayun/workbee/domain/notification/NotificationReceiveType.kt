/*
 * Received notification kinds; a verification result carries only its success flag.
 */
package com.example.ayun.workbee.domain.notification

interface NotificationReceiveType {
    object Nothing: NotificationReceiveType
    class VerifyResult(val isSuccess: Boolean) : NotificationReceiveType
}
