/*
 * Shows the user's participated items as a paged list that the user can refresh and load more of.
 * RefreshHelper asks MyApplyViewModel for a page, and the view model's data flow returns it, which
 * RefreshHelper.handleData passes back as a page index and item list. The adapter is set up in
 * onCreateView. The helper is built in onViewCreated before collection starts, so every emission
 * finds it ready.
 */
package com.example.ayun.workbee.ui.user.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.databinding.EmptyLayoutBinding
import com.example.ayun.workbee.databinding.FragmentHomepageBinding
import com.example.ayun.workbee.ui.publish.detail.PublishDetailActivity
import com.example.ayun.workbee.widget.RefreshHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomepageParticipateFragment : Hilt_HomepageParticipateFragment() {
    /**
     * Assigned in onCreateView, so it is read only after that point.
     */
    private lateinit var binding: FragmentHomepageBinding
    private val viewModel: MyApplyViewModel by viewModels()
    internal val adapter = MyApplyAdapter()
    /**
     * Built in onViewCreated, so it must be assigned before the collector below reads it.
     */
    private lateinit var refreshHelper: RefreshHelper<Recommend>

    private fun initAdapter() {
        binding.rv01.layoutManager = LinearLayoutManager(requireContext())
        binding.rv01.adapter = adapter
        binding.rv01.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rv01.setHasFixedSize(true)
        // The row's id and party are passed on to the detail screen.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            PublishDetailActivity.start(requireContext(), item.id, item.party)
        }
        // The child-click listener below fires only for the contact view registered here.
        adapter.addChildClickViewIds(R.id.contact)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val activity = requireActivity()
            viewModel.callPhone(activity, item.userId)
        }
    }


    /**
     * Inflates a new empty layout on each call and gives it to the adapter to show when the list
     * has no rows.
     */
    internal fun showEmptyView(){
        val binding  = EmptyLayoutBinding.inflate(layoutInflater)
        binding.emptyText.setText("暂无内容")
        adapter.setEmptyView(binding.root)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomepageBinding.inflate(layoutInflater, container, false )
        // Must run after binding is assigned, since initAdapter reads binding.rv01.
        initAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page index the helper passes in is sent straight to requestData.
        refreshHelper = RefreshHelper(binding.refreshLayout, adapter.loadMoreModule) {
            viewModel.requestData(it)
        }
        val data = viewModel.data
        val lifecycleOwner = viewLifecycleOwner
        // Each emission is handled only while the view lifecycle is at least STARTED
        lifecycleOwner.lifecycleScope.launch {
            data.collect {
                lifecycleOwner.withStarted {
                    refreshHelper.handleData(it){ index, list ->
                        if (index == 1){
                            adapter.setList(list)
                            if (list.isEmpty()){
                                showEmptyView()
                            }
                        }else{
                            adapter.addData(list)
                        }
                    }
                }
            }
        }
    }
}
