/*
 * Shows a paged list of Recommend items under a header that shows the selected street name and
 * opens street picking, the station list or a tip dialog. onCreateView inflates the binding and
 * wires the clicks. onViewCreated then builds a RefreshHelper that asks the view model for pages
 * and collects its areaName and noticeList flows. A result from the street picker causes a reload
 * only when the view model says one is needed. Because refreshHelper is set in onViewCreated, the
 * result callback and the collectors depend on it existing by then.
 */
package com.example.ayun.workbee.ui.home.job

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.JobWallAdapter
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.databinding.EmptyLayoutBinding
import com.example.ayun.workbee.databinding.FragmentJobWallBinding
import com.example.ayun.workbee.ui.home.station.PublishStationListActivity
import com.example.ayun.workbee.ui.publish.PosterSelectStreetActivity
import com.example.ayun.workbee.util.dip2px
import com.example.ayun.workbee.util.getStatusBarHeight
import com.example.ayun.workbee.widget.RefreshHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class JobWallFragment : Hilt_JobWallFragment() {
    private lateinit var binding: FragmentJobWallBinding
    private val viewModel: JobWallListViewModel by viewModels()
    /**
     * Created with the fragment, not the view, so the same adapter is attached to each newly
     * inflated RecyclerView.
     */
    internal val adapter = JobWallAdapter()
    private lateinit var refreshHelper: RefreshHelper<Recommend>

    // 使用Activity Result API启动Activity
    private val openStreetActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 检查ViewModel标记是否需要刷新数据
        if (viewModel.isNeedRefresh()) {
            // The name is read from the view model; the returned result itself is not inspected.
            binding.text1View.text = viewModel.getSelectedStreetName()
            refreshHelper.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentJobWallBinding.inflate(layoutInflater, container, false)
        // Top padding is the status bar height plus 14dp, so the header sits below the status bar.
        binding.flLayout.setPadding(0, getStatusBarHeight(requireContext()) + dip2px(14f), 0, 0)
        binding.rv.adapter = adapter
        binding.heartImg.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(), PublishStationListActivity::class.java
                )
            )
        }
        binding.text2View.setOnClickListener {
            showTipDialog()
        }
        binding.text1View.setOnClickListener {
            // 使用registerForActivityResult启动Activity
            val intent = Intent(requireContext(), PosterSelectStreetActivity::class.java)
            openStreetActivity.launch(intent)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda receives a page number and only starts a request; the loaded page comes back
        // through noticeList.
        refreshHelper = RefreshHelper(
            binding.refreshLayout,
            adapter.loadMoreModule
        ) { page ->
            viewModel.requestTopicList(page)
        }
        
        // 收集行政街道名称
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.areaName.collect {
                // withStarted waits until the view lifecycle is at least STARTED, so a name
                // emitted while stopped is applied on return.
                withStarted {
                    binding.text1View.text = it
                }
            }
        }
        
        // 收集需求列表
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.noticeList.collect {
                withStarted {
                    // Page 1 replaces the whole list, and any later page is appended to it.
                    refreshHelper.handleData(it) { page, data ->
                        if (page == 1) {
                            adapter.setList(data)
                            // The empty view is set only when the first page comes back empty.
                            if (data.isEmpty()) {
                                showEmptyView()
                            }
                        } else {
                            adapter.addData(data)
                        }
                    }
                }
            }
        }
    }

    internal fun showEmptyView() {
        // Inflated without a parent; the adapter displays it when it has no items.
        val emptyBinding = EmptyLayoutBinding.inflate(layoutInflater)
        emptyBinding.emptyText.text = "还没有发布过需求哦~"
        adapter.setEmptyView(emptyBinding.root)
    }

    private fun showTipDialog() {
        val dialog = Dialog(requireContext())
        // A transparent window background lets the popup layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.layout_popup_notice)
        dialog.show()
    }

}
