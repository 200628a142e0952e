/*
 * Shows a popup with a phone number that opens the dialer when tapped. The init block sets the
 * pop_phone layout, and onViewCreated then fills the number view and wires its click to
 * startToCallPage.
 */
package com.example.ayun.workbee.ui.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.ayun.workbee.R
import razerdp.basepopup.BasePopupWindow

class CallPhonePopupWindow(private val fragment: Fragment, private val phoneNo: String) :
    BasePopupWindow(fragment) {
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        findViewById<TextView>(R.id.phone_no).let { view ->
            view.text = phoneNo
            view.setOnClickListener {
                startToCallPage(phoneNo)
            }
        }
    }

    init {
        setContentView(R.layout.pop_phone)
    }

    private fun startToCallPage(phone: String) {
        fragment.startActivity(
            Intent().apply {
                action = Intent.ACTION_DIAL
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // places the call.
                data = Uri.parse("tel:$phone")
            }
        )
    }
}
