/*
 * Shows a popup with one image and a transparent background, placed relative to an anchor view.
 * The constructor inflates the layout and sets the image. The companion show applies gravity and
 * dp offsets, displays the popup, and then attaches the caller's dismiss callback.
 */
package com.example.ayun.workbee.ui.home

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.example.ayun.workbee.R
import com.luck.picture.lib.tools.ScreenUtils
import razerdp.basepopup.BasePopupWindow

class ImageTipPopup(context: Context, imageRes: Int = R.drawable.bg_tip_rush_order) :
    BasePopupWindow(context) {

    init {
        setContentView(R.layout.dialog_launch_ad)
        val imageView = findViewById<ImageView>(R.id.iv_launch_ad)
        imageView.setImageResource(imageRes)
    }

    companion object {
        fun show(
            context: Context,
            anchorView: View,
            imageRes: Int = R.drawable.bg_tip_rush_order,
            offsetX: Float = 0f,
            offsetY: Float = 0f,
            gravity: Int = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM,
            onDismissListener: () -> Unit = {}
        ): ImageTipPopup {
            val popup = ImageTipPopup(context, imageRes).apply {
                setBackgroundColor(Color.TRANSPARENT)
                setPopupGravity(gravity)
                // Offsets are given in dp and converted to pixels for the screen density, so at
                // density 3 an offset of 10f becomes about 30 px.
                setOffsetX(ScreenUtils.dip2px(context, offsetX))
                setOffsetY(ScreenUtils.dip2px(context, offsetY))
                showPopupWindow(anchorView)
                // The listener is set after showPopupWindow, so it only covers dismissals that
                // happen after this call.
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        onDismissListener()
                    }
                })
            }
            return popup
        }
    }
}
