/*
 * Dialog that prompts the user to sign in. Tapping the icon only closes it. Tapping the message
 * runs the callback given to setOnClick, or opens login when no callback is set, and then closes
 * the dialog.
 */
package com.example.ayun.workbee.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.example.ayun.workbee.databinding.DialogToLoginBinding
import com.example.ayun.workbee.util.IntentUtils
import com.example.ayun.workbee.util.backgroundTransparentWithAnim

class ToLoginDialog(context: Context): Dialog(context) {
    private var onClick : (()->Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogToLoginBinding.inflate(LayoutInflater.from(context)).apply {
            setContentView(root)
            iconImage.setOnClickListener { this@ToLoginDialog.dismiss() }
            messageText.setOnClickListener {
                // invoke returns a non-null Unit when a callback exists, so the elvis branch runs
                // only when onClick is null.
                onClick?.invoke() ?: IntentUtils.startToLogin()
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        backgroundTransparentWithAnim()
    }

    /**
     * Returns the dialog so the callback can be chained before show().
     */
    fun setOnClick(click: ()->Unit) : ToLoginDialog {
        this.onClick = click
        return this
    }
}
