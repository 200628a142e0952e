/*
 * Renders one custom chat message. It confirms the TIM message is a custom element, decodes its
 * payload bytes to a string and passes them to CustomTIMUIController. The holder's item listener
 * and the list position go along so clicks can be reported.
 */
package com.example.ayun.workbee.domain.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class CustomMessageDraw : IOnCustomMessageDrawListener {
    override fun onDraw(
        parent: ICustomMessageViewGroup,
        info: MessageInfo,
        position: Int
    ) {
        if (info.timMessage.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return
        val customElem = info.timMessage.customElem

        // Only a MessageBaseHolder supplies onItemClickListener, so any other view group is left
        // without content.
        if (parent is MessageBaseHolder) {
            CustomTIMUIController.onDraw(
                parent,
                String(customElem.data),
                position,
                parent.onItemClickListener,
                info,
            )
        }

    }
}
