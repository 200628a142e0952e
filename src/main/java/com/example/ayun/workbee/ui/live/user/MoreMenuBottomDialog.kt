/*
 * Shows a bottom sheet with a close icon, an optional Report button and a Share button; each
 * button dismisses the sheet before passing its ClickEvent to the callback given at construction.
 */
package com.example.ayun.workbee.ui.live.user

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.example.ayun.workbee.databinding.DialogMoreLiveMenuBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class MoreMenuBottomDialog(
    activity : Activity,
    private val showReport : Boolean = true,
    private val clickEventListener: (ClickEvent) -> Unit
): BottomSheetDialog(activity) {

    private val binding = DialogMoreLiveMenuBinding.inflate(LayoutInflater.from(context))


    init {
        setContentView(binding.root)
        // GONE takes the Report button out of the layout entirely when showReport is false, rather
        // than leaving an empty gap.
        binding.firstButton.visibility = if (showReport) View.VISIBLE else View.GONE

        binding.icon.setOnClickListener {
            dismiss()
        }

        binding.firstButton.setOnClickListener {
            dismiss()
            clickEventListener(ClickEvent.Report)
        }

        binding.secondButton.setOnClickListener {
            dismiss()
            clickEventListener(ClickEvent.Share)
        }
    }

    sealed interface ClickEvent {
        object Report : ClickEvent
        object Share : ClickEvent
    }
}
