/*
 * Shows permission usage scenes as rows with a toggle, all labelled for the one permission passed
 * to the constructor. Toggling a row writes the new state into that PermissionScenes item. It then
 * reports the row position and state to the listener registered through
 * setOnCheckedChangeListener, if there is one.
 */
package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.databinding.ListItemPermissionConfigBinding
import com.example.ayun.workbee.domain.permission.PermissionScenes

class PermissionConfigAdapter(private val permission: String) : BaseBindingAdapter<PermissionScenes,ListItemPermissionConfigBinding>() {
    private var onCheckedChangeListener: ((position: Int,checked: Boolean) -> Unit)? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemPermissionConfigBinding {
        return ListItemPermissionConfigBinding.inflate(inflater, parent, false)
    }

    fun setOnCheckedChangeListener(listener: (position: Int,checked: Boolean) -> Unit) {
        this.onCheckedChangeListener = listener
    }

    private fun getPermissionSwitchDes(): String {
        // Only four permission strings have labels, and any other permission gives an empty switch
        // text.
        return when (permission) {
            "android.permission.ACCESS_COARSE_LOCATION" -> {
                "允许使用“位置”"
            }

            "android.permission.CAMERA" -> {
                "允许使用“相机”"
            }

            "android.permission.READ_EXTERNAL_STORAGE" -> {
                "允许使用“照片存储”"
            }

            "android.permission.RECORD_AUDIO" -> {
                "允许使用“麦克风”"
            }

            else -> {
                ""
            }
        }
    }

    override fun convert(
        holder: VBViewHolder<ListItemPermissionConfigBinding>,
        item: PermissionScenes
    ) {
        holder.vb.apply {
            subtitleView.text = item.title
            titleView.text = item.content
            switchView.text = getPermissionSwitchDes()
            // Detaching the old listener first stops the isChecked assignment on a recycled row
            // from firing the callback and overwriting the previous item's state.
            switchView.setOnCheckedChangeListener(null)
            switchView.isChecked = item.isSwitchOn
            switchView.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isSwitchOn = isChecked
                // The position is read at toggle time, so it reflects the row's current place in
                // the list.
                onCheckedChangeListener?.invoke(holder.bindingAdapterPosition,isChecked)
            }
        }


    }
}
