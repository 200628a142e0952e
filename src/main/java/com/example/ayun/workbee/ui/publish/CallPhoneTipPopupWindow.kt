/*
 * Popup that only inflates the call-tip layout. Its caller sets the gravity, the background and
 * the anchor view.
 */
package com.example.ayun.workbee.ui.publish

import androidx.fragment.app.Fragment
import com.example.ayun.workbee.R
import razerdp.basepopup.BasePopupWindow

class CallPhoneTipPopupWindow(fragment: Fragment) : BasePopupWindow(fragment) {
    init {
        setContentView(R.layout.popup_call_tip)
    }
}
