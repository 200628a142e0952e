/*
 * A bottom sheet that lets the user pick at most one education option from check boxes.
 * newInstance stores the current value in the arguments. onCreateView checks the box whose label
 * matches that value and makes the boxes exclusive. Tapping the title dismisses the sheet. Tapping
 * the description confirms: it passes the checked label to the listener from setOnConfirmListener,
 * then dismisses.
 */
package com.example.ayun.workbee.ui.user.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DialogEducationOptionsBinding
import com.example.ayun.workbee.util.toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EducationalOptionsBottomDialog : BottomSheetDialogFragment() {
    private val binding by lazy {
        DialogEducationOptionsBinding.inflate(layoutInflater)
    }

    /**
     * The default does nothing, so confirming with no listener set just closes the sheet.
     */
    private var onConfirmListener: (text: String) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val checkBoxs = mutableListOf<CheckBox>()
        val text = arguments?.getString(TEXT, "")
        binding.clCheck.run {
            // Only direct CheckBox children of clCheck are collected; other views are skipped.
            for (index in 0 until this.childCount) {
                getChildAt(index)?.apply {
                    if (this is CheckBox) {
                        checkBoxs.add(this)
                        // An empty value, or one that matches no label, leaves every box
                        // unchecked.
                        this.isChecked = text == this.text
                    }
                }
            }
        }
        checkBoxs.forEach { checkbox ->
            checkbox.setOnClickListener {
                // Checking a box clears the others, but unchecking one leaves none checked, so
                // zero or one box is checked.
                if (checkbox.isChecked) {
                    checkBoxs.forEach {
                        if (it != checkbox) {
                            it.isChecked = false
                        }
                    }
                }
            }
        }
        binding.titleText.setOnClickListener {
            dismiss()
        }
        binding.descriptionText.setOnClickListener {
            val option = checkBoxs.find { it.isChecked }
            // With nothing checked, the sheet stays open and shows a toast instead of calling the
            // listener.
            if (option == null) {
                toast("请先选择一项")
            } else {
                onConfirmListener(option.text.toString())
                dismiss()
            }
        }

        return binding.root
    }

    /**
     * Returns the dialog so it can be chained after newInstance.
     */
    fun setOnConfirmListener(listener: (id: String) -> Unit): EducationalOptionsBottomDialog {
        this.onConfirmListener = listener
        return this
    }

    companion object {
        private const val TEXT = "text"

        fun newInstance(text: String?): EducationalOptionsBottomDialog {
            return EducationalOptionsBottomDialog().apply {
                // A null value is stored as an empty string, so no box starts checked.
                arguments = bundleOf(
                    TEXT to (text ?: "")
                )
            }
        }
    }
}
