/*
 * Popup menu that builds one clickable text row per string and reports the tapped row's index.
 * show builds it, sets transparent background, gravity and offsets, anchors it to a view, and then
 * stores the callback. Each row tap calls the callback and then dismisses.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.MenuItemBinding
import com.luck.picture.lib.tools.ScreenUtils
import razerdp.basepopup.BasePopupWindow

class MenuPopup(context: Context, data: List<String>) : BasePopupWindow(context) {
    /**
     * Replaced by show after the popup is displayed. Rows tapped on a popup built directly call
     * this no-op.
     */
    private var onMenuItemClickListener: (Int) -> Unit = {}

    init {
        setContentView(R.layout.menu_layout)
        // Assumes popupContainerView in menu_layout is a LinearLayout, otherwise the cast throws.
        val container = findViewById<ViewGroup>(R.id.popupContainerView) as LinearLayout
        val inflater = LayoutInflater.from(context)
        data.forEachIndexed { index, s ->
            val binding = MenuItemBinding.inflate(inflater, container, false)
            binding.textAlias.text = s
            // The index passed is the string's position in data, so the caller maps it back to its
            // own list.
            binding.textAlias.setOnClickListener {
                onMenuItemClickListener(index)
                dismiss()
            }
            container.addView(binding.root)
        }
    }

    companion object {
        fun show(
            context: Context,
            anchorView: View,
            data: List<String>,
            offsetX: Float = 0f,
            offsetY: Float = 0f,
            onMenuItemClickListener: (Int) -> Unit
        ): MenuPopup {
            val popup = MenuPopup(context, data)
            popup.setBackgroundColor(Color.TRANSPARENT)
            popup.setPopupGravity(Gravity.TOP or Gravity.END)
            // Offsets are given in dp, converted through ScreenUtils.dip2px and truncated to Int.
            popup.setOffsetX(ScreenUtils.dip2px(context, offsetX).toInt())
            popup.setOffsetY(ScreenUtils.dip2px(context, offsetY).toInt())
            // Shown before auto-mirroring is enabled and before the listener is set. Neither
            // matters for a tap, since no tap can arrive before show returns.
            popup.showPopupWindow(anchorView)
            popup.setAutoMirrorEnable(true)
            popup.onMenuItemClickListener = onMenuItemClickListener
            return popup
        }
    }

}
