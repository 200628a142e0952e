/*
 * Base bottom sheet dialog that opens fully expanded at a fixed height. onCreateDialog applies the
 * fixed-height style before the dialog is built. onStart then makes the sheet container
 * transparent and sets both its layout height and peek height from getPeekHeight, which subclasses
 * override to change the size.
 */
package com.example.ayun.workbee.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.luck.picture.lib.R

open class BaseFixedHeightDialogFragment : BottomSheetDialogFragment() {
    /**
     * Three quarters of the screen height in pixels. For example, a 2400 px display gives 2400 * 3
     * / 4 = 1800. Multiplying before dividing keeps integer precision.
     */
    open fun getPeekHeight(): Int {
        return resources.displayMetrics.heightPixels * 3 / 4
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must come before super.onCreateDialog, because the theme is read when the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, com.example.ayun.workbee.R.style.FixedHeightBottomSheetDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        //设置背景透明
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.background = ColorDrawable(Color.TRANSPARENT)

        //设置默认弹出高度
        val bottomSheetInternal = dialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheetInternal?.let {
            val layoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
            // The layout height and the peek height are both set to the same value, so the
            // expanded sheet is exactly getPeekHeight tall.
            layoutParams.height = getPeekHeight()
            it.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(it)
            behavior.peekHeight = getPeekHeight()
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


}
