package com.example.ayun.workbee.ui.user.related

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.App
import com.example.ayun.workbee.adapter.HomePagePublishAdapter
import com.example.ayun.workbee.databinding.FragmentCollectedBinding
import com.example.ayun.workbee.ui.AppViewModel
import com.example.ayun.workbee.ui.publish.detail.PublishDetailActivity
import com.example.ayun.workbee.widget.RefreshHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectedFragment : Hilt_CollectedFragment() {

    private lateinit var binding: FragmentCollectedBinding

    private val viewModel: CollectedViewModel by viewModels()
    /**
     * Resolved on first use, so App.appViewModel is read after the view exists, not at
     * construction.
     */
    private val appViewModel: AppViewModel by lazy { App.appViewModel }

    private val adapter = HomePagePublishAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollectedBinding.inflate(inflater, container, false).apply {
            recyclerView.adapter = adapter
        }

        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).let {
                PublishDetailActivity.start(requireContext(), it.id, it.party)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh and load-more both call back with the page to request.
        RefreshHelper(
            binding.refresh,
            adapter.loadMoreModule
        ) { viewModel.requestCollectList(it) }

        appViewModel.collectTopic.observe(viewLifecycleOwner) {
            (it ?: return@observe).also {
                appViewModel.clearNotifyCollect()
            }

            val topicId = it.first // 话题id
            val isCollected = it.second // 是否收藏

            // Only un-collecting changes this list; a newly collected topic is not inserted here.
            if (!isCollected) { // 取消收藏
                val index = adapter.data.indexOfFirst { it.id == topicId }
                // indexOfFirst gives -1 when the topic is not on a loaded page, so nothing is
                // removed.
                if (index > -1) {
                    adapter.removeAt(index)
                }
            }
        }
    }
}
