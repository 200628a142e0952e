/*
 * Builds the styled text for one live-room message by running every registered strategy, in order,
 * over a fresh builder.
 */
package com.example.ayun.workbee.ui.live.message

import android.text.SpannableString
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import com.example.ayun.workbee.util.SpannableBuilder

class LiveMessageTextViewHelper {

    /**
     * The order of this list sets the order of the parts in the output.
     */
    var textSpanStrategyList: MutableList<LiveMessageTextSpanStrategy> = arrayListOf()

    fun displaySpannableString(model: LiveRoomMessage): SpannableString {
        val spannableBuilder = SpannableBuilder()
        //添加Span设置
        textSpanStrategyList.forEach {
            it.spanAppend(model, spannableBuilder)
        }
        return spannableBuilder.build()
    }

}
