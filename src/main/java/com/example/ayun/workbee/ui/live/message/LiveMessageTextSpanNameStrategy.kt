/*
 * Appends the leading name or label part of a chat line to the SpannableBuilder, always in the
 * highlight color. The separator depends on the subtype: a full-width colon after a Text sender, a
 * space after Gift and Like senders, and fixed label text for room descriptions.
 */
package com.example.ayun.workbee.ui.live.message

import android.graphics.Color
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import com.example.ayun.workbee.util.SpannableBuilder

//展示名字
class LiveMessageTextSpanNameStrategy : LiveMessageTextSpanStrategy {

    override fun spanAppend(
        model: LiveRoomMessage,
        spannableBuilder: SpannableBuilder
    ) {
        val color = Color.parseColor("#FFCA4D")
        // UserEnterRoom gets its complete welcome sentence here, and unmatched subtypes add
        // nothing.
        when (model) {
            is LiveRoomMessage.Text -> {
                spannableBuilder.append(model.name + "：") {
                    textColor(color)
                }
            }
            is LiveRoomMessage.Gift -> {
                // The trailing space keeps the sender name apart from any action text appended
                // after it.
                spannableBuilder.append(model.fromName + " ") {
                    textColor(color)
                }
            }
            is LiveRoomMessage.Like -> {
                spannableBuilder.append(model.fromName + " ") {
                    textColor(color)
                }
            }
            is LiveRoomMessage.UserEnterRoom -> {
                spannableBuilder.append("欢迎 ${model.name} 来到直播间") {
                    textColor(color)
                }
            }
            is LiveRoomMessage.RoomDescription -> {
                spannableBuilder.append("主播介绍：") {
                    textColor(color)
                }
            }
            else -> {}
        }
    }
}
