/*
 * Lets the user tick members of the group whose id arrives in the navigation arguments and delete
 * them after confirming. onViewCreated asks the view model for the members, and its observer fills
 * the adapter with each member's user. Typing in the input sends the keyword to filterKeyword, and
 * filterResult then replaces the list. The button gathers checked ids and their row indexes for
 * deleteGroupMembers. deleteResult drives the progress dialog and leaves the screen on success.
 */
package com.example.ayun.workbee.ui.group

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.example.ayun.workbee.adapter.GroupDeleteMemberAdapter
import com.example.ayun.workbee.databinding.FragmentGroupDeleteMemberBinding
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.widget.findNavController
import com.example.ayun.workbee.widget.navArgs
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupDeleteMemberFragment() : Hilt_GroupDeleteMemberFragment() {

    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    private lateinit var binding: FragmentGroupDeleteMemberBinding
    /**
     * Kept so the success branch of deleteResult can dismiss the confirmation dialog; null until
     * the button is first pressed with a selection.
     */
    private var deleteDialog: CommonDialogFragment? = null
    private val args: GroupDeleteMemberFragmentArgs by navArgs()
    private val viewModel: GroupMemberViewModel by viewModels()
    private val adapter: GroupDeleteMemberAdapter = GroupDeleteMemberAdapter()

    /**
     * Lazy, so requireContext runs only on first show, when the fragment is attached.
     */
    private val progressDialog: ProgressDialogHelper by lazy {
        ProgressDialogHelper(
            context = requireContext(),
            title = "正在删除"
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun deleteDataFromList(positionList: List<Int>) {
        // Removing from the highest index down keeps lower indexes valid: for [1, 3] in ascending
        // order, removing 1 would shift the old item 3 to index 2.
        positionList.reversed().forEach {
            adapter.removeAt(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupDeleteMemberBinding.inflate(inflater, container, false)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.filterKeyword(s.toString())
            }

        })
        // The checked state lives on the item object itself, and only the tapped row is redrawn.
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.getItem(position)
            info?.let {
                it.isCheck = !it.isCheck
            }
            adapter.notifyItemChanged(position)
        }

        binding.button.blockingClickListener {
            val ids = mutableListOf<Int>()
            val list = mutableListOf<Int>()
            // Ids and row indexes are collected in the same pass, so with rows 0 and 2 checked,
            // ids holds those two users' ids and list holds [0, 2].
            adapter.data.forEachIndexed { index, info ->
                if (info != null && info.isCheck) {
                    ids.add(info.id)
                    list.add(index)
                }
            }
            // With nothing checked, only a toast is shown and no dialog opens.
            if (ids.isEmpty()) {
                toast("请至少选择一个成员")
                return@blockingClickListener
            }
            deleteDialog = CommonDialogFragment.newInstance("确定删除?")
            deleteDialog?.show(childFragmentManager, "")
            // The listener captures this press's ids and indexes, so the request uses the
            // selection made before the dialog opened.
            deleteDialog?.setConfirmClickListener {
                viewModel.deleteGroupMembers(
                    groupId = args.id,
                    userIds = ids,
                    positions = list
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Runs every time the view is created, including on return from the back stack, so the
        // list is reloaded each time.
        viewModel.allGroupMember(args.id)

        viewModel.members.observe(viewLifecycleOwner) {
            val data = it.data
            if (it.status == Status.SUCCESS && data != null) {
                // Only SUCCESS with non-null data updates the list; loading and failure states
                // leave it unchanged.
                adapter.setList(data.map { it.user })
            }
        }

        viewModel.filterResult.observe(viewLifecycleOwner) {
            // 过滤结果
            adapter.setList(it)

        }

        // Loading shows progress. Success closes both dialogs and pops back. Any other status only
        // hides progress, keeping the screen and the selection.
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    deleteDialog?.dismiss()
                    findNavController().navigateUp()
                }

                Status.LOADING -> {
                    progressDialog.show()
                }

                else -> {
                    progressDialog.dismiss()
                }
            }
        }

    }
}
