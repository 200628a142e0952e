/*
 * Appends the body part of a live-room chat line to a shared SpannableBuilder, choosing the text
 * and color by message subtype.
 */
package com.example.ayun.workbee.ui.live.message

import android.graphics.Color
import com.example.ayun.workbee.R
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import com.example.ayun.workbee.util.SpannableBuilder

//展示内容
class LiveMessageTextSpanMessageStrategy : LiveMessageTextSpanStrategy {

    override fun spanAppend(
        model: LiveRoomMessage,
        spannableBuilder: SpannableBuilder
    ) {
        // The highlight color is used for system-style parts such as likes and gifts, while
        // user-written content stays white.
        val color = Color.parseColor("#FFCA4D")
        // Subtypes not matched here, such as UserEnterRoom, append nothing.
        when (model) {
            is LiveRoomMessage.Text -> {
                spannableBuilder.append(model.content) {
                    textColor(Color.WHITE)
                }
            }
            is LiveRoomMessage.Like -> {
                spannableBuilder.append("点赞了直播间") {
                    textColor(color)
                }.append {
                    imageSpan(R.drawable.ic_like_count)
                }
            }
            is LiveRoomMessage.Gift -> {
                spannableBuilder.append("送出了 ${model.giftName}") {
                    textColor(color)
                }
            }
            is LiveRoomMessage.RoomDescription -> {
                spannableBuilder.append(model.content) {
                    textColor(Color.WHITE)
                }
            }
            else -> {}
        }
    }
}
