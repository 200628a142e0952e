/*
 * A bottom sheet for picking sex. Tapping an option passes a code to the callback set through
 * setOnSexClickListener, then closes the sheet.
 */
package com.example.ayun.workbee.ui.user.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.ayun.workbee.databinding.DialogEditSexBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EditSexBottomDialog : BottomSheetDialogFragment() {

    /**
     * Defaults to a no-op, so a tap before any listener is set only dismisses.
     */
    private var onSexClick: (Int) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DialogEditSexBinding.inflate(inflater, container, false).apply {
            femaleText.setOnClickListener {
                // Female is sent as 1 and male as 0.
                onSexClick.invoke(1)
                dismiss()
            }
            maleText.setOnClickListener {
                onSexClick.invoke(0)
                dismiss()
            }
            // This return leaves onCreateView itself, not just the apply block.
            return root
        }
    }

    fun setOnSexClickListener(listener: (Int) -> Unit) {
        onSexClick = listener
    }
}
