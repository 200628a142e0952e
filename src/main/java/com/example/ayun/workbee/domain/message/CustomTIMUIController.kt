/*
 * Builds the visible content of a custom chat message. It parses the payload string through
 * CustomMessageHelper and inflates the layout binding for the resulting subclass. It fills that
 * layout's text, and an image for location messages. The view is then added to the holder, with
 * clicks and long presses forwarded to the given listener.
 */
package com.example.ayun.workbee.domain.message

import android.view.LayoutInflater
import android.view.View
import com.example.ayun.workbee.App
import com.example.ayun.workbee.databinding.ListItemMessageLocationBinding
import com.example.ayun.workbee.databinding.ListItemMessagePublishBinding
import com.example.ayun.workbee.util.dip2px
import com.example.ayun.workbee.util.loadWithGlide
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

object CustomTIMUIController {
    fun onDraw(
        parent: ICustomMessageViewGroup,
        dataStr: String,
        position: Int,
        onItemLongClickListener: MessageLayout.OnItemLongClickListener?,
        info: MessageInfo,
    ) {

        val messageObject = CustomMessageHelper.convertDataToMessage(dataStr)


        // Views are inflated from the application context, not from the parent's context.
        val layoutInflater = LayoutInflater.from(App.instance)

        val messageContentView: View? = when (messageObject) {

            is CustomIMMessage.Location -> {
                val binding = ListItemMessageLocationBinding.inflate(layoutInflater)
                val view = binding.root
                binding.firstText.text = messageObject.name
                binding.secondText.text = messageObject.address
                binding.image.loadWithGlide(messageObject.image, 0)

                view
            }
            is CustomIMMessage.Publish -> {
                val binding = ListItemMessagePublishBinding.inflate(layoutInflater)
                val view = binding.root
                binding.firstText.text = messageObject.title
                binding.secondText.text = messageObject.content
                // Messages sent by the current user get an end padding of dip2px(4f) on the
                // content, while received ones get 0.
                val paddingEnd = if (info.isSelf) dip2px(4f) else 0
                binding.content.setPadding(0, 0, paddingEnd, 0)
                view
            }
            else -> null
        }


        // A payload that fails to parse, or has an unknown type, adds no view and wires no
        // listeners.
        if (messageContentView != null) {
            parent.addMessageContentView(messageContentView)


            messageContentView.isClickable = true
            // A null listener makes the click a no-op, though the view still takes it because it
            // is clickable.
            messageContentView.setOnClickListener {
                onItemLongClickListener?.onMessageClick(it, position, info)
            }
            messageContentView.setOnLongClickListener {
                onItemLongClickListener?.onMessageLongClick(it, position, info)
                // Returning true consumes the long press so no click follows it.
                true
            }
        }
    }

}
