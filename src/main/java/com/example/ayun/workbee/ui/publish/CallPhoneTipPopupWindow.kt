package com.example.ayun.workbee.ui.publish

import androidx.fragment.app.Fragment
import razerdp.basepopup.BasePopupWindow

/**
 * The content comes from a layout resource; the caller sets the gravity and the background.
 */
class CallPhoneTipPopupWindow(fragment: Fragment) : BasePopupWindow(fragment) {
    init {
        setContentView(2131493303)
    }
}
