/*
 * Shows a popup with two buttons whose labels swap on isBoss, read once when the layout is set in
 * init. The second button runs the registered callback and then dismisses, while the first only
 * dismisses.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.app.Activity
import android.view.View
import android.widget.Button
import com.example.ayun.workbee.R
import razerdp.basepopup.BasePopupWindow

class ChangeIdentityPopup(
    activity: Activity,
    private var isBoss: Boolean
) : BasePopupWindow(activity) {
    /**
     * No-op until setOnMenuItemClickListener replaces it, so a tap before registration only closes
     * the popup.
     */
    private var onChangeIdentity: () -> Unit = {}

    init {
        setContentView(R.layout.popup_change_identity)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        val btBoss = findViewById<Button>(R.id.bt_boss)
        val btEmployees = findViewById<Button>(R.id.bt_employees)
        btBoss.text = if (isBoss) "我要招工" else "我要找工作"
        btEmployees.text = if (!isBoss) "我要招工" else "我要找工作"
        btBoss.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, so it still sees the popup showing.
        btEmployees.setOnClickListener {
            onChangeIdentity()
            dismiss()
        }
    }

    fun setOnMenuItemClickListener(listener: () -> Unit) {
        onChangeIdentity = listener
    }


}
