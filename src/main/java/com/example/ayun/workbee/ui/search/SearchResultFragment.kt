/*
 * Lets the user type a keyword and shows matching locations in a RecyclerView. Each non-blank text
 * change clears the list and calls the view model's filterKeyword. Results arrive later through
 * filterResult, which is observed in onViewCreated. Tapping a result returns it to the host
 * activity as the activity result and finishes that activity. The text view navigates up instead,
 * without setting a result.
 */
package com.example.ayun.workbee.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.example.ayun.workbee.adapter.LocationSearchResultAdapter
import com.example.ayun.workbee.data.remote.LocationInfo
import com.example.ayun.workbee.databinding.FragmentSearchResultBinding
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.search.viewmodel.SearchResultViewModel
import com.example.ayun.workbee.util.KeyboardUtils
import com.example.ayun.workbee.widget.findNavController
import dagger.hilt.android.AndroidEntryPoint

/**
 * 搜索结果
 */
@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment() {

    /**
     * Assigned in onCreateView, so code that touches the views must run after that call.
     */
    private lateinit var binding: FragmentSearchResultBinding
    private val viewModel: SearchResultViewModel by viewModels()

    /**
     * Created once for each fragment instance, so it outlives view recreation; each onCreateView
     * attaches it to the newly inflated RecyclerView.
     */
    private val searchResultAdapter = LocationSearchResultAdapter()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchResultBinding.inflate(inflater, container, false)

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        binding.recyclerView.adapter = searchResultAdapter

        binding.textView.setOnClickListener {
            // The keyboard is dismissed before navigating up so it is not left open over the
            // previous screen.
            KeyboardUtils.hideSoftInput(binding.searchEditText)
            findNavController().navigateUp()
        }

        // 延时显示键盘
        binding.root.postDelayed({
            KeyboardUtils.showSoftInput(binding.searchEditText)
        }, 200)

        // Runs on every edit. Blank input only hides the list: old items stay in the adapter until
        // the next non-blank query clears them.
        binding.searchEditText.addTextChangedListener { text ->
            // 如果搜索内容为空，隐藏搜索列表
            if (text.isBlank()) {
                binding.recyclerView.visibility = View.GONE
                return@addTextChangedListener
            }

            // 清除搜索结果列表
            searchResultAdapter.setList(listOf())

            // The list is emptied just before this, so old results are not shown while the new
            // keyword is filtered.
            binding.recyclerView.visibility = View.VISIBLE
            viewModel.filterKeyword(text)
        }

        searchResultAdapter.setOnItemClickListener { _, _, position ->
            val item = searchResultAdapter.getItem(position)

            // The tapped row's name and id are wrapped as a LocationInfo under the "region" key
            // for the activity that receives this result.
            val intent = Intent()
            intent.putExtra("region", LocationInfo(item.name, item.id))
            // The result must be set before finish(), or the calling activity will not receive it.
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties updates to the view's lifetime. Only SUCCESS with
        // non-null data replaces the list; any other status leaves the current items as they are.
        viewModel.filterResult.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS && resource.data != null) {
                searchResultAdapter.setList(resource.data)
            }
        }
    }

    companion object {
        const val TYPE_SEARCH_LOCATION = 0
        const val TYPE_SEARCH_GROUP = 1
    }
}
