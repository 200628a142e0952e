/*
 * Shows a group's announcement text and lets the user edit and publish it. The id and the starting
 * text come from the navigation arguments. Edits are sent through a group detail view model shared
 * with the host activity. A success toast is shown when that view model's edit result reports
 * success.
 */
package com.example.ayun.workbee.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.FragmentGroupAnnouncementBinding
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.util.KeyboardUtils
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.util.value
import com.example.ayun.workbee.widget.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupAnnouncementFragment : Hilt_GroupAnnouncementFragment() {
    private lateinit var binding: FragmentGroupAnnouncementBinding
    /**
     * Scoped to the activity, so this fragment shares the view model, and its edit result
     * LiveData, with other screens of the same activity.
     */
    private val viewModel by activityViewModels<GroupDetailViewModel>()
    private val args by navArgs<GroupAnnouncementFragmentArgs>()

    /**
     * Switches the text field and the publish button between read-only and edit mode. A drawable
     * id of 0 clears the button's background. Focus, cursor and keyboard are set on every call.
     */
    private fun setEditView(enable: Boolean) {
        binding.etContent.isEnabled = enable
        binding.publishText.run {
            text = if (enable) {
                "完成"
            } else {
                "编辑"
            }
            val drawableRes =
                if (enable) R.drawable.round_check_white_24 else 0
            setBackgroundResource(drawableRes)
        }
        // Focus comes first, then the cursor is placed after the last character so typing
        // continues the existing text, then the keyboard opens.
        binding.etContent.requestFocus()
        binding.etContent.setSelection(binding.etContent.text.length)
        KeyboardUtils.showSoftInput(binding.etContent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupAnnouncementBinding.inflate(inflater, container, false)
        binding.etContent.setText(args.notice)
        // One button acts as a two-state toggle keyed on etContent.isEnabled. A tap while the
        // field is disabled enables editing. A tap while it is enabled submits the field's current
        // text under args.id.
        binding.publishText.setOnClickListener {
            if (!binding.etContent.isEnabled) {
                setEditView(!binding.etContent.isEnabled)
            } else {
                viewModel.editAnnouncement(args.id, binding.etContent.value())
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. Only
        // SUCCESS triggers the toast; every other status is ignored here.
        viewModel.editAnnouncementResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                "修改公告成功".toast()
            }
        }
    }

}
