/*
 * Shows emoji icons in a list: a row binding is inflated for each row, and each row's image is
 * filled from its Emoji item.
 */
package com.example.ayun.workbee.ui.live.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.adapter.BaseBindingAdapter
import com.example.ayun.workbee.adapter.VBViewHolder
import com.example.ayun.workbee.databinding.ListItemEmojiBinding
import com.tencent.qcloud.tim.uikit.component.face.Emoji

class EmojiAdapter : BaseBindingAdapter<Emoji, ListItemEmojiBinding>() {
    override fun convert(holder: VBViewHolder<ListItemEmojiBinding>, item: Emoji) {
        // Only the emoji's bitmap is shown; the Emoji item supplies the icon for each row.
        holder.vb.expressionEmojiImage.setImageBitmap(item.icon)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ListItemEmojiBinding {
        return ListItemEmojiBinding.inflate(inflater, parent, false)
    }
}
