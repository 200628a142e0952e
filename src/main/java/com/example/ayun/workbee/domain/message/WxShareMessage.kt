/*
 * Parses a string map into a share message, or null when it is unrecognised.
 */
package com.example.ayun.workbee.domain.message

interface WxShareMessage {
    object Nothing : WxShareMessage
    class LiveRoom(val roomId: Int) : WxShareMessage

    companion object {
        fun convertMapToMessage(map: Map<String, String>): WxShareMessage? {
            val t = map["t"] ?: return null
            // A missing id defaults to "0", so {"t":"1"} alone yields LiveRoom(0).
            val id = map["id"] ?: "0"
            try {
                // A non-numeric id makes toInt throw; the catch falls through to null.
                if (t == "1") return LiveRoom(id.toInt())
            } catch (e: Exception) {
            }
            return null
        }
    }
}
