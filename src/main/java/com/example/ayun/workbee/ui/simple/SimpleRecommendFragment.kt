/*
 * Shows a paged list of recommended posts for one category. newInstance packs the type, position
 * and category id into the arguments, and the fragment reads them back when it creates its view.
 * onCreateView connects the adapter and click handlers. onViewCreated builds a RefreshHelper whose
 * page callback asks RecommendViewModel for a page, then observes recommendData to replace or
 * extend the list. A set of ids shown since the last first page keeps later pages from repeating
 * items.
 */
package com.example.ayun.workbee.ui.simple

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.MainViewModel
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.PublishAdapter
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.databinding.EmptyLayoutBinding
import com.example.ayun.workbee.databinding.FragmentRecommendBinding
import com.example.ayun.workbee.ui.home.RecommendViewModel
import com.example.ayun.workbee.ui.publish.detail.PublishDetailActivity
import com.example.ayun.workbee.ui.user.homepage.HomePageActivity
import com.example.ayun.workbee.util.MyLocationListener
import com.example.ayun.workbee.widget.RefreshHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimpleRecommendFragment : Hilt_SimpleRecommendFragment() {
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val viewModel by viewModels<RecommendViewModel>()
    private var categoryPosition = 0
    private var type = 0
    lateinit var binding: FragmentRecommendBinding
    /**
     * The adapter is built lazily and reads type when first touched, so type must be set before
     * the adapter is first used.
     */
    private val adapter: PublishAdapter by lazy {
        PublishAdapter(mainViewModel.userId, type, true)
    }
    /**
     * Holds the ids shown since the latest first page; it is cleared and refilled on page 1 and
     * grows with each later page.
     */
    private val bufferIdSet = hashSetOf<Int>()
    private var isLocationChanged = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRecommendBinding.inflate(inflater, container, false)
        // This must come before the adapter is assigned below, or the lazy adapter would be built
        // with type still 0.
        type = requireArguments().getInt("type")
        categoryPosition = requireArguments().getInt("position")
        binding.recyclerView.adapter = adapter
        // 去除动画
        binding.recyclerView.itemAnimator = null
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            PublishDetailActivity.start(requireContext(), item.id, item.party)
        }
        adapter.addChildClickViewIds(R.id.userName)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) { //查看某用户主页
                // Opens the home page of the user who published the clicked item.
                R.id.userName -> HomePageActivity.actionStart(requireContext(), item.userId)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val categoryId = requireArguments().getInt("category_id")
        // RefreshHelper calls this with the page to load. While location permission is granted and
        // isLocationChanged is false, no request is made.
        val refreshHelper = RefreshHelper<Recommend>(binding.refreshLayout, adapter.loadMoreModule) { page ->
            // 有定位权限时，在地址改变后再发起请求
            if (!MyLocationListener.checkLocationPermission(requireContext()) || isLocationChanged) {
                viewModel.requestRecommendList(page, categoryId)
            }
        }
        viewModel.recommendData.observe(viewLifecycleOwner) { resource ->
            refreshHelper.handleData(resource!!) { page, data ->
                mainViewModel.hasGetRecommendData.value = true
                // Page 1 replaces everything: the adapter list, the id set and the scroll
                // position.
                if (page == 1) {
                    if (data.isEmpty()) {
                        // For an empty first page, the adapter is given the message view before
                        // setList receives the empty list.
                        setEmptyView()
                    }
                    adapter.setList(data)
                    bufferIdSet.clear()
                    bufferIdSet += data.map { it.id }
                    binding.recyclerView.scrollToPosition(0)
                } else {
                    // 去除本地缓存的已展示过的工友，以免重复展示
                    val list = data.filter {
                        // Example: page 1 gave ids 1, 2 and 3, and page 2 returns 3 and 4. Only 4
                        // passes this filter and is appended, and the set becomes 1 to 4.
                        !bufferIdSet.contains(it.id)
                    }
                    bufferIdSet += list.map { it.id }
                    adapter.addData(list)
                }
            }
        }
    }

    private fun setEmptyView() {
        val emptyBinding = EmptyLayoutBinding.inflate(layoutInflater)
        emptyBinding.emptyText.text = "该种类暂时还没有工友发过哦\n赶快发布你的第一条动态吧~"
        emptyBinding.emptyText.setTextColor(Color.parseColor("#7F222222"))
        // The adapter shows this view in place of items.
        adapter.setEmptyView(emptyBinding.root)
    }

    companion object {
        /**
         * The keys here must match those read with requireArguments, which throws if the fragment
         * has no arguments.
         */
        fun newInstance(type: Int, position: Int, categoryId: Int): SimpleRecommendFragment {
            val fragment = SimpleRecommendFragment()
            val bundle = Bundle().apply {
                putInt("type", type)
                putInt("position", position)
                putInt("category_id", categoryId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
