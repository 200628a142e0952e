/*
 * Shows a tip popup bound to a fragment, with a transparent background, aligned with
 * Gravity.BOTTOM to an anchor view and offset 140 dp horizontally. Tapping its image closes it and
 * opens the publish screen. The constructor only sets the layout, and the click handler is wired
 * in onViewCreated once the views exist.
 */
package com.example.ayun.workbee.ui.home

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.example.ayun.workbee.R
import com.example.ayun.workbee.ui.publish.NewOtherPublishActivity
import com.luck.picture.lib.tools.ScreenUtils
import razerdp.basepopup.BasePopupWindow

class NewPublishTipPopupWindow(
    fragment: Fragment,
    private val type: Int
) : BasePopupWindow(fragment) {
    init {
        setContentView(R.layout.pop_new_publish_tip)

    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        findViewById<ImageView>(R.id.iv_rush_order).setOnClickListener {
            // The popup is dismissed before the activity starts, and the popup's own context is
            // used to launch the screen.
            dismiss()
            NewOtherPublishActivity.actionStart(context)
        }

    }

    companion object {
        fun show(
            fragment: Fragment,
            anchorView: View,
            type: Int
        ): NewPublishTipPopupWindow {
            val popup = NewPublishTipPopupWindow(fragment, type).apply {
                setBackgroundColor(Color.TRANSPARENT)
                setPopupGravity(Gravity.BOTTOM)
                setOffsetX(ScreenUtils.dip2px(fragment.requireContext(), 140f))
                showPopupWindow(anchorView)
            }
            return popup
        }
    }
}
