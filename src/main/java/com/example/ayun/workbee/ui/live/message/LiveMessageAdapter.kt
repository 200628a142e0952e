package com.example.ayun.workbee.ui.live.message

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.adapter.BaseBindingAdapter
import com.example.ayun.workbee.adapter.VBViewHolder
import com.example.ayun.workbee.databinding.ListItemLiveMessageBinding
import com.example.ayun.workbee.domain.room.LiveRoomMessage

/**
 * The live room's message list. Its data is the helper's list, each line the message's built
 * spannable text.
 */
class LiveMessageAdapter(list: MutableList<LiveRoomMessage>) :
    BaseBindingAdapter<LiveRoomMessage, ListItemLiveMessageBinding>(list) {

    override fun convert(holder: VBViewHolder<ListItemLiveMessageBinding>, item: LiveRoomMessage) {
        holder.vb.textView.text = item.spannableString
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemLiveMessageBinding = ListItemLiveMessageBinding.inflate(inflater, parent, false)
}
