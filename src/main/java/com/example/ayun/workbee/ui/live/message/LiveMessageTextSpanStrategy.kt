/*
 * Contract for one step that appends its part of a message to a shared builder.
 */
package com.example.ayun.workbee.ui.live.message

import com.example.ayun.workbee.domain.room.LiveRoomMessage
import com.example.ayun.workbee.util.SpannableBuilder

interface LiveMessageTextSpanStrategy {
    fun spanAppend(model: LiveRoomMessage, spannableBuilder: SpannableBuilder)
}
