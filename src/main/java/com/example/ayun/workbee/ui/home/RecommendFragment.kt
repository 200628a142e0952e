/*
 * Shows one category's paged list of recommendations, with a filter bar, pull-to-refresh and
 * load-more. Each page goes from the RecommendViewModel request through RefreshHelper.handleData
 * into the adapter, and bufferIdSet drops ids already shown. Row clicks send calls, follows and
 * collects to RecommendViewModel, and their results come back through LiveData that patch single
 * rows in place. Location flows through permission, MyLocationListener and MainViewModel, then a
 * refreshData signal that reloads from page one. The companion also holds a shared confirm dialog
 * for phone calls.
 */
package com.example.ayun.workbee.ui.home

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.App
import com.example.ayun.workbee.MainViewModel
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.PublishAdapter
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.databinding.EmptyLayoutBinding
import com.example.ayun.workbee.databinding.FragmentRecommendParentBinding
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.publish.detail.PublishDetailActivity
import com.example.ayun.workbee.ui.user.homepage.HomePageActivity
import com.example.ayun.workbee.util.MyLocationListener
import com.example.ayun.workbee.widget.RefreshHelper
import dagger.hilt.android.AndroidEntryPoint
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.xtoast.XToast

@AndroidEntryPoint
class RecommendFragment : Hilt_RecommendFragment(), OnPermissionCallback {

    companion object {
        const val FILTER_LATEST = 0
        const val FILTER_CLOSEST = 1

        /**
         * Only "category_id" is read back in this fragment, in onViewCreated; "position" is stored
         * but not read here.
         */
        fun newInstance(position: Int, categoryId: Int): RecommendFragment {
            val args = Bundle().apply {
                putInt("position", position)
                putInt("category_id", categoryId)
            }
            return RecommendFragment().apply {
                arguments = args
            }
        }

        fun showCallPhoneSecureDialog(
            fragmentManager: FragmentManager,
            content: String,
            confirmClickListener: (() -> Unit)? = null
        ) {
            // Confirming runs the optional callback first, then dismisses the dialog; the dialog
            // is shown under a fixed tag on the given manager.
            CommonDialogFragment.newInstance(
                title = "温馨提示",
                content = content,
                confirmText = "好的，我已知晓",
            ).apply {
                setConfirmClickListener {
                    confirmClickListener?.invoke()
                    dismiss()
                }
            }.show(
                fragmentManager,
                "CallPhoneSecureDialog"
            )
        }
    }

    internal val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: RecommendViewModel by viewModels()
    private val appViewModel by lazy { App.appViewModel }
    private var type = 1

    private lateinit var binding: FragmentRecommendParentBinding

    // Ids already in the list, used to skip duplicates when loading more pages
    internal val bufferIdSet = hashSetOf<Int>()
    /**
     * The lazy block reads type and the user id on first access, which is the adapter assignment
     * in onCreateView, so changing type after that does not reach the adapter.
     */
    internal val adapter by lazy {
        PublishAdapter(
            mainViewModel.userId, type
        )
    }

    private fun requestLocationPermission() {
        XXPermissions.with(requireContext())
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(this)
    }

    internal fun setEmptyView() {
        // A new empty layout is inflated on each call and replaces any earlier one on the adapter.
        val emptyLayoutBinding = EmptyLayoutBinding.inflate(layoutInflater)
        emptyLayoutBinding.emptyText.text = """
            该职位暂时还没有人发过哦
            赶快发布你的第一条工作需求吧～
        """.trimIndent()
        // The 0x7F alpha byte draws the text at about half opacity.
        emptyLayoutBinding.emptyText.setTextColor(Color.parseColor("#7F222222"))
        adapter.setEmptyView(emptyLayoutBinding.root)
    }

    private val myLocationListener: MyLocationListener by lazy {
        MyLocationListener(requireContext(), false)
    }

    private fun showCollectSuccessToast() {
        XToast(activity).apply {
            setContentView(R.layout.collect_success_layout)
            setDuration(2000)
            show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecommendParentBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = adapter
        // Any filter other than FILTER_LATEST starts the location permission request; the CLOSEST
        // item is only selected later, once a location arrives.
        binding.filterView.setOnFilterItemClick {
            when (it) {
                FILTER_LATEST -> {
                }
                else -> {
                    requestLocationPermission()
                }
            }
        }
        // Without an item animator, the notifyItemChanged calls made for collect and follow
        // results rebind rows in place without a change animation.
        binding.recyclerView.itemAnimator = null
        adapter.setOnItemClickListener { _, _, position ->
            val recommend = adapter.getItem(position)
            PublishDetailActivity.start(requireContext(), recommend.id, recommend.party)
        }
        adapter.addChildClickViewIds(
            R.id.tv_phone,
            R.id.collect,
            R.id.follow_status,
            R.id.nick_header,
            R.id.tv_address
        )
        // Each case below needs its view id listed in addChildClickViewIds above, or the click
        // never reaches this listener.
        adapter.setOnItemChildClickListener { _, view, position ->
            val recommend = adapter.getItem(position)
            when (view.id) {
                R.id.tv_phone -> {
                    viewModel.callPhone(
                        requireActivity(),
                        recommend.userId,
                        recommend.publishTime
                    )
                }
                R.id.nick_header -> HomePageActivity.actionStart(
                    requireContext(),
                    recommend.userId
                )
                R.id.follow_status -> viewModel.followUser(recommend.userId)
                R.id.collect -> viewModel.collectRecommend(
                    position,
                    recommend.id,
                    !recommend.isStar
                )
                // Tapping the address does something only when the row has no distance; rows with
                // a distance ignore the tap.
                R.id.tv_address -> if (recommend.distance == null) {
                    mainViewModel.clickUnknownLocation()
                }
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            // The filter bar is hidden for as long as the list is dragging or settling and shown
            // again once it goes idle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val isScrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE
                binding.filterView.isVisible = isScrollIdle
            }
        })
        return binding.root
    }

    /**
     * The refusal is recorded in MainViewModel, so other screens can react to it.
     */
    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        mainViewModel.setHomeLocationPermissionDenied(true)
    }

    /**
     * A granted request starts a location fetch, and its result reaches the locationData observer
     * in onViewCreated.
     */
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        myLocationListener.getCurrentLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val categoryId = requireArguments().getInt("category_id")
        // Tying the listener to the view lifecycle, not the fragment's, lets it follow each
        // recreated view.
        viewLifecycleOwner.lifecycle.addObserver(myLocationListener)
        val refreshHelper = RefreshHelper<Recommend>(
            binding.refreshLayout, adapter.loadMoreModule, false
        ) {
            viewModel.requestRecommendList(it, categoryId)
        }
        viewModel.recommendData.observe(viewLifecycleOwner) {
            // RefreshHelper passes the page number; page 1 means a fresh load or a refresh, and
            // any other page is appended as load-more.
            refreshHelper.handleData(it) { page, dataList ->
                mainViewModel.hasGetRecommendData.value = true
                if (page == 1) {
                    // The empty view is set before setList, so an empty first page shows it at
                    // once.
                    if (dataList.isEmpty()) {
                        setEmptyView()
                    }
                    adapter.setList(dataList)
                    // The id set is rebuilt from page 1 alone, so ids from an earlier, stale list
                    // cannot filter out later pages.
                    bufferIdSet.clear()
                    bufferIdSet += dataList.map { it.id }
                    binding.recyclerView.scrollToPosition(0)
                } else {
                    // With page 1 ids {1,2,3} and page 2 returning {3,4}, only 4 is appended and
                    // added to the set.
                    val list = dataList.filterNot { bufferIdSet.contains(it.id) }
                    bufferIdSet += list.map { it.id }
                    adapter.addData(list)
                }
            }
        }
        // Each location emission only asks the view model to refresh; the reload itself happens in
        // the refreshData collector below.
        mainViewModel.location.observe(viewLifecycleOwner) {
            viewModel.shouldRefreshData()
        }
        // launchWhenResumed suspends collection while the fragment is not resumed, so a refresh
        // signal is acted on only when the page is in front.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.refreshData.collect {
                // A value of 0 is skipped, and any non-zero value clears the id set and reloads
                // from page one.
                if (it != 0) {
                    bufferIdSet.clear()
                    refreshHelper.refresh()
                }
            }
        }
        appViewModel.deleteTopic.observe(viewLifecycleOwner) {
        }
        mainViewModel.isPagerScrolled.observe(viewLifecycleOwner) {
            binding.filterView.isVisible = it
        }
        // A location delivered by the listener switches the filter bar to the CLOSEST item.
        myLocationListener.locationData.observe(viewLifecycleOwner) {
            binding.filterView.selectItem(FILTER_CLOSEST)
        }
        viewModel.collectResult.observe(viewLifecycleOwner) {
            // data holds the adapter position passed to collectRecommend, so the star is flipped
            // locally and only that row is rebound rather than reloading the list.
            if (it.status == Status.SUCCESS && it.data != null) {
                val recommend = adapter.getItem(it.data!!)
                recommend.isStar = !recommend.isStar
                adapter.notifyItemChanged(it.data!!)
                // The toast appears only when the row is now starred, not when it was unstarred.
                if (recommend.isStar) {
                    showCollectSuccessToast()
                }
            }
        }
        viewModel.followResult.observe(viewLifecycleOwner) {
            val userId = it.data
            if (it.status == Status.SUCCESS && userId != null) {
                // Every row by the followed user is updated, so a user with two posts on screen
                // has both rows marked as followed.
                adapter.data.forEachIndexed { index, recommend ->
                    if (recommend.userId == userId) {
                        recommend.isFollowing = true
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
