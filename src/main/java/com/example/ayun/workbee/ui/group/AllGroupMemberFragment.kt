/*
 * Shows a group's members in a searchable list and opens a member's home page when a row is
 * tapped. GroupMemberViewModel loads the members for the group id taken from the navigation args.
 * Both the loaded result and the keyword-filter results replace the whole adapter list. For
 * admins, a delete item is appended after each replacement so it stays at the end.
 */
package com.example.ayun.workbee.ui.group

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.GroupMemberAdapter
import com.example.ayun.workbee.data.remote.GroupDetail
import com.example.ayun.workbee.databinding.FragmentAllGroupMemberBinding
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.user.homepage.HomePageActivity
import com.example.ayun.workbee.widget.findNavController
import com.example.ayun.workbee.widget.navArgs
import com.example.ayun.workbee.widget.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllGroupMemberFragment : Hilt_AllGroupMemberFragment() {

    private val args: AllGroupMemberFragmentArgs by navArgs()

    private val viewModel: GroupMemberViewModel by viewModels()

    private lateinit var binding: FragmentAllGroupMemberBinding
    private val adapter = GroupMemberAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllGroupMemberBinding.inflate(inflater, container, false)
        binding.memberList.setAdapter(adapter)

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit re-runs the filter with the whole current text.
                viewModel.filterKeyword(s.toString())
            }
        })

        // Admins get a trailing delete entry in the member list
        if (args.isAdmin) {
            // This gives admins the delete item before any data arrives; the next setList call
            // replaces it.
            adapter.setList(listOf(GroupDetail.createDeleteItem()))
        }

        adapter.addChildClickViewIds(R.id.avatar_delete)
        // The listener ignores which row was clicked: any click on the delete avatar opens the
        // deletion screen for this group.
        adapter.setOnItemChildClickListener { _, _, _ ->
            findNavController().safeNavigate(
                AllGroupMemberFragmentDirections.toGroupDeleteMemberFragment(args.id)
            )
        }
        // getItem can return null, and run then skips starting the activity.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.run { HomePageActivity.actionStart(requireContext(), id) }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time a view is created, so the members reload when the fragment comes
        // back from the back stack.
        viewModel.allGroupMember(args.id)

        viewModel.members.observe(viewLifecycleOwner) {
            val members = it.data
            // For any other status, or when the data is null, the list shown stays as it is.
            if (it.status == Status.SUCCESS && members != null) {
                val list = members.map { u -> u.user } .toMutableList()
                if (args.isAdmin) {
                    list.add(GroupDetail.createDeleteItem())
                }
                adapter.setList(list)
            }
        }

        // Filter results also replace the whole list, so the admin delete item must be added again
        // here.
        viewModel.filterResult.observe(viewLifecycleOwner) {
            if (args.isAdmin) {
                val list = it.toMutableList()
                list.add(GroupDetail.createDeleteItem())
                adapter.setList(list)
            } else {
                adapter.setList(it)
            }
        }
    }
}
