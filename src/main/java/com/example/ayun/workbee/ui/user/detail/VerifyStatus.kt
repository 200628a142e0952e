/*
 * Maps integer verification codes to statuses; fromValue returns the given default for null or
 * unknown codes.
 */
package com.example.ayun.workbee.ui.user.detail

enum class VerifyStatus(val value: Int) {
    NOT_VERIFY(0),
    SUCCESS(1),
    FAILED(2),
    UNDER_REVIEW(3);

    companion object {
        fun fromValue(value: Int?, default: VerifyStatus = NOT_VERIFY): VerifyStatus {
            return entries.firstOrNull { it.value == value } ?: default
        }
    }
}
