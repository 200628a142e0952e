/*
 * Shows a bottom-sheet dialog where the user picks feedback for one topic and submits it. The
 * topic id comes from the arguments bundle that newInstance sets, and onCreateView reads it.
 * Options collected from the view model build a single-choice checkbox list from the first option
 * and a single-choice chip group from the second. On submit, the checked views are mapped back to
 * item ids by position and passed to the view model. A result emission shows a toast, runs the
 * success listener and dismisses the dialog.
 */
package com.example.ayun.workbee.ui.user.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.FeedbackTopicOption
import com.example.ayun.workbee.data.remote.TopicFeedbackItem
import com.example.ayun.workbee.databinding.DialogFeedbackStationBinding
import com.example.ayun.workbee.databinding.ListItemFeedbackCheckboxBinding
import com.example.ayun.workbee.databinding.ListItemFeedbackChipBinding
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.toast
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedbackStationBottomDialog : Hilt_FeedbackStationBottomDialog() {

    /**
     * Defaults to a no-op, so the result handler can call it even when no listener was set.
     */
    private var onSuccessListener: () -> Unit = {}

    /**
     * Returns the dialog itself, so the call can be chained after newInstance.
     */
    fun setOnSuccessListener(listener: () -> Unit): FeedbackStationBottomDialog {
        onSuccessListener = listener
        return this
    }

    private val binding by lazy { DialogFeedbackStationBinding.inflate(layoutInflater) }
    private val viewModel: FeedbackStationViewModel by viewModels()
    /**
     * Kept in the same order as the views added to llCheck and cgContent, because submit relies on
     * view index i matching item index i.
     */
    private var option1 = emptyList<TopicFeedbackItem>()
    private var option2 = emptyList<TopicFeedbackItem>()

    private fun initCheckBox(option: FeedbackTopicOption) = with(binding) {
        hintText.text = option.title
        option1 = option.topicFeedbackItems
        // Each checkbox is inflated unattached, so it can be added below once the whole list
        // exists for the click handlers to share.
        val checkBoxes = option.topicFeedbackItems.map {
            ListItemFeedbackCheckboxBinding.inflate(layoutInflater, llCheck, false).apply {
                contenCheckBox.text = it.key
            }.contenCheckBox
        }
        checkBoxes.forEach { checkBox ->
            llCheck.addView(checkBox)
            // The others are cleared only when this box becomes checked. This gives single choice
            // but still lets the user uncheck the current box, leaving nothing selected.
            checkBox.setOnClickListener {
                if (checkBox.isChecked) {
                    checkBoxes.forEach { if (it != checkBox) it.isChecked = false }
                }
            }
        }
    }

    private fun initChipGroup(option: FeedbackTopicOption) = with(binding) {
        footerText.text = option.title
        option2 = option.topicFeedbackItems
        option.topicFeedbackItems.forEach {
            ListItemFeedbackChipBinding.inflate(layoutInflater, cgContent, false).apply {
                contenChip.text = it.key
                // Unchecks every chip, including this one, then checks the clicked one, so exactly
                // one chip stays checked. Clicking it again keeps it checked.
                contenChip.setOnClickListener { cgContent.forEach { (it as Chip).isChecked = false }
                    contenChip.isChecked = true
                }
                cgContent.addView(contenChip)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dialog style resource
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if no bundle was set, and getInt returns 0 for a missing key, so
        // the dialog should be built through newInstance.
        val topicId = requireArguments().getInt("topicId")
        with(binding) {
            titleText.setOnClickListener { dismiss() }
            btnSubmit.blockingClickListener {
                val feedbackIds = mutableListOf<Int>()
                // If the first checkbox and the second chip are checked, the list becomes
                // option1[0].id followed by option2[1].id.
                for (i in 0 until llCheck.childCount) {
                    val checkBox = llCheck.getChildAt(i) as CheckBox
                    if (checkBox.isChecked)
                        feedbackIds.add(option1[i].id)
                }
                for (i in 0 until cgContent.childCount) {
                    val chip = cgContent.getChildAt(i) as Chip
                    if (chip.isChecked)
                        feedbackIds.add(option2[i].id)
                }
                viewModel.submit(topicId, feedbackIds)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // each value is handled only once the view lifecycle is at least STARTED
        val optionsOwner = viewLifecycleOwner
        optionsOwner.lifecycleScope.launch {
            viewModel.options.collect {
                optionsOwner.withStarted {
                    // An empty list builds nothing, and a single option fills only the checkbox
                    // section.
                    if (it.isNotEmpty()) initCheckBox(it.first())
                    if (it.size > 1) initChipGroup(it[1])
                }
            }
        }
        val resultOwner = viewLifecycleOwner
        resultOwner.lifecycleScope.launch {
            viewModel.result.collect {
                resultOwner.withStarted {
                    toast("提交反馈成功")
                    onSuccessListener()
                    // dismissAllowingStateLoss does not throw if the fragment state has already
                    // been saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        fun newInstance(topicId: Int): FeedbackStationBottomDialog {
            return FeedbackStationBottomDialog().apply {
                arguments = bundleOf("topicId" to topicId)
            }
        }
    }

}
