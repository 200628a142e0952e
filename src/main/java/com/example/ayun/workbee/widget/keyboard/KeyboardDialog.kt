/*
 * Subclasses supply the content through createKeyboardAwareLayout, which onCreate installs once
 * and then reshapes the window to fill the screen, clear and undimmed, with soft-input adjustment
 * turned off.
 */
package com.example.ayun.workbee.widget.keyboard

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

private const val TAG = "KeyboardDialog"

/**
 * Full-screen, see-through dialog holding a KeyboardAwareLayout: the window does not resize for
 * the soft keyboard, the layout follows it.
 */
abstract class KeyboardDialog(activity: Activity) : Dialog(activity) {

    /**
     * Called from onCreate with the dialog's own context, and the returned view becomes the
     * dialog's whole content.
     */
    abstract fun createKeyboardAwareLayout(context: Context): KeyboardAwareLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, because
        // requestWindowFeature throws once setContentView has run, so this call stays first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(createKeyboardAwareLayout(context))
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }
}
