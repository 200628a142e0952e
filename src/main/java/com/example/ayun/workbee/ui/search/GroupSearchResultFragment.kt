/*
 * Text typed into the search field is passed to GroupSearchResultViewModel.filterKeyword, and its
 * filterResult LiveData fills HotGroupAdapter with the matching groups. Views, listeners and the
 * adapter are wired in onCreateView, and the observer is attached in onViewCreated. The observer
 * is tied to the view lifecycle, so results arrive only while the view exists.
 */
package com.example.ayun.workbee.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.adapter.HotGroupAdapter
import com.example.ayun.workbee.databinding.FragmentGroupSearchResultBinding
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.group.GroupDetailActivity
import com.example.ayun.workbee.ui.search.viewmodel.GroupSearchResultViewModel
import com.example.ayun.workbee.util.KeyboardUtils
import com.example.ayun.workbee.widget.findNavController
import dagger.hilt.android.AndroidEntryPoint

/**
 *   Searches groups by keyword and opens the selected group's detail page.
 */
@AndroidEntryPoint
class GroupSearchResultFragment : Hilt_GroupSearchResultFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentGroupSearchResultBinding

    private val viewModelSearch: GroupSearchResultViewModel by viewModels()

    private val searchResultAdapter = HotGroupAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupSearchResultBinding.inflate(inflater, container, false)

        binding.recyclerView.addItemDecoration(
            androidx.recyclerview.widget.DividerItemDecoration(
                requireContext(),
                androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
            )
        )
        binding.recyclerView.adapter = searchResultAdapter
        binding.selectIcon.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.searchInput)
            findNavController().navigateUp()
        }

        // Posted with a 200 ms delay instead of called directly, because onCreateView runs before
        // the view is attached.
        binding.root.postDelayed({
            KeyboardUtils.showSoftInput(binding.searchInput)
        }, 200)

        binding.searchInput.addTextChangedListener {
            // Empty or whitespace-only text hides the list and skips the query, so clearing the
            // field sends no search.
            if (it.isBlank()) {
                binding.recyclerView.visibility = View.GONE
                return@addTextChangedListener
            }
            // Old rows are cleared before each query so stale matches never show while the new
            // result is pending.
            searchResultAdapter.setList(emptyList())
            binding.recyclerView.visibility = View.VISIBLE
            viewModelSearch.filterKeyword(it)
        }

        // Bypasses the blank check above, so a search action filters whatever value the listener
        // passes.
        binding.searchInput.setActionListener {
            viewModelSearch.filterKeyword(it)
        }

        searchResultAdapter.setOnItemClickListener { _, _, position ->
            GroupDetailActivity.actionStart(requireContext(),
                searchResultAdapter.getItem(position).groupId)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelSearch.filterResult.observe(viewLifecycleOwner) {

            // Loading or error results are ignored and keep the current list; null data is also
            // skipped.
            if (it.status==Status.SUCCESS){
                it.data?.let {
                    searchResultAdapter.setList(it)
                }
            }

        }

    }
}
