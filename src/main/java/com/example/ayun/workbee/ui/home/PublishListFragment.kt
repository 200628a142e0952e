/*
 * Shows a refreshable, paged list of published posts with a region selector, a filter bar and a
 * notice marquee. onCreateView inflates the layout and wires the clicks; onViewCreated subscribes
 * to the shared MainViewModel, the page's own view model and the app-wide AppViewModel. Each flow
 * collector runs its UI work only once the view is started. Choosing a non-zero filter first
 * requests location permission. Once permission is granted, MyLocationListener looks up the
 * location, its locationData update sets filter 1, and the filter collector then reconfigures the
 * adapter and refreshes.
 */
package com.example.ayun.workbee.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.drake.brv.utils.bindingAdapter
import com.example.ayun.workbee.App
import com.example.ayun.workbee.MainViewModel
import com.example.ayun.workbee.databinding.FragmentPublishListBinding
import com.example.ayun.workbee.ui.AppViewModel
import com.example.ayun.workbee.ui.home.viewmodel.PublishListViewModel
import com.example.ayun.workbee.ui.home.widget.PublishListAdapter
import com.example.ayun.workbee.ui.information.InformationListActivity
import com.example.ayun.workbee.ui.publish.PosterSelectStreetActivity
import com.example.ayun.workbee.util.MyLocationListener
import com.example.ayun.workbee.util.dip2px
import com.example.ayun.workbee.util.getStatusBarHeight
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

@AndroidEntryPoint
class PublishListFragment : Hilt_PublishListFragment(), OnPermissionCallback {
    private lateinit var binding: FragmentPublishListBinding

    /**
     * App-wide view model, read lazily from App on first use; it supplies topic deletion events.
     */
    private val appViewModel: AppViewModel by lazy {
        App.appViewModel
    }

    private val mainViewModel: MainViewModel by activityViewModels()

    private val viewModel: PublishListViewModel by viewModels()

    /**
     * The adapter is created with the fragment, not the view, so bindAdapter reattaches it to each
     * new RecyclerView.
     */
    private val recruitmentAdapter = PublishListAdapter()

    /**
     * Lazy so that requireContext is only called after the fragment is attached.
     */
    private val myLocationListener:MyLocationListener by lazy {
        MyLocationListener(requireContext(),false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPublishListBinding.inflate(inflater, container, false)
        (binding.secondLayout.layoutParams as LinearLayout.LayoutParams).apply {
            // For example, a 72 px status bar plus 36 px from dip2px(12f) gives a top margin of
            // 108 px.
            topMargin = getStatusBarHeight(requireContext()) + dip2px(12f)
        }.also {
            // The params are assigned back so the new margin takes effect.
            binding.secondLayout.layoutParams = it
        }

        // 区域选择
        binding.textView.setOnClickListener {
            openLocationActivity.launch(Intent(requireContext(),PosterSelectStreetActivity::class.java))
        }

        binding.filterView.setOnFilterItemClick {
            // Filter 0 needs no location and is applied at once; any other index waits for
            // permission and a location fix.
            if (it == 0) {
                mainViewModel.changeFilterCondition(it)
            } else {
                requestLocationPermission()
            }
        }

        // 跳转到资讯列表
        binding.marqueeView.setOnItemClickListener { _, _ ->
            startActivity(Intent(context, InformationListActivity::class.java))
        }

        recruitmentAdapter.bindAdapter(binding.recyclerView)

        binding.refreshLayout.onRefresh {
            // index is the page number from the refresh layout's onRefresh scope; the loaded items
            // come back through viewModel.data.
            viewModel.requestTopics(index)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the view's scope and lifecycle, so a double tap only scrolls and reloads
        // once the view is at least started.
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.tabDoubleClick.collect {
                viewLifecycleOwner.withStarted {
                    binding.recyclerView.scrollToPosition(0)
                    binding.refreshLayout.autoRefresh()
                }
            }
        }

        // Shows the stored region name until a location update replaces it.
        binding.textView.text = mainViewModel.getRegionName()

        // 位置更新
        mainViewModel.location.observe(viewLifecycleOwner) {
            binding.textView.text = it.streetName
        }


        // 认证状态变化
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.notifyIdentityChanged.collect {
                viewLifecycleOwner.withStarted {
                    binding.recyclerView.scrollToPosition(0)
                    binding.refreshLayout.autoRefresh()
                }
            }
        }

        // 筛选条件变化
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.filterCondition.collect {
                viewLifecycleOwner.withStarted {
                    recruitmentAdapter.update(it == 0)
                    // With no latitude known yet, the refresh is deferred: the later location
                    // update sets filter 1 again and triggers it. filterView.selectItem still runs
                    // in both branches.
                    if (it != 0 && MyLocationListener.latitude == null) {
                        requestLocationPermission()
                    } else {
                        binding.refreshLayout.autoRefresh()
                    }
                    binding.filterView.selectItem(it)
                }
            }
        }

        // Any new location update selects filter 1, even if another non-zero item was tapped.
        var skipStored = myLocationListener.locationData.value != null
        myLocationListener.locationData.observe(viewLifecycleOwner){
            if (skipStored) {
                skipStored = false
                return@observe
            }
            mainViewModel.changeFilterCondition(1)
        }

        appViewModel.deleteTopic.observe(viewLifecycleOwner) { topicId ->
            viewModel.removeByTopicId(topicId!!).takeIf { it > -1 }?.let { position ->
                binding.recyclerView.bindingAdapter.mutable.removeAt(position)
                binding.recyclerView.bindingAdapter.notifyItemRemoved(position)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.publishNotice.collect {
                viewLifecycleOwner.withStarted {
                    // The marquee only takes the titles.
                    binding.marqueeView.startWithList(it.map {item-> item.title })
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.data.collect {
                viewLifecycleOwner.withStarted {
                    // The block tells addData whether more pages may follow: a page of 10 items
                    // keeps paging open, while 7 items ends it.
                    binding.refreshLayout.addData(it){
                        it.size >= 10
                    }
                }
            }
        }
    }

    /**
     * Both location permissions are requested, and the result comes back to this fragment's
     * onGranted.
     */
    private fun requestLocationPermission() {
        XXPermissions.with(requireContext())
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .request(this)
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // allGranted tells the listener whether both permissions were granted.
        myLocationListener.getCurrentLocation(allGranted)
    }

    /**
     * Registered during field initialisation, because the Activity Result API requires
     * registration before the fragment is started. The result code is ignored, and
     * viewModel.isNeedRefresh() alone decides whether the region changed.
     */
    private val openLocationActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 区域发生改变
        if (viewModel.isNeedRefresh()) {
            binding.textView.text = mainViewModel.getRegionName()
            mainViewModel.updateSelectedArea()
            binding.refreshLayout.autoRefresh()
        }
    }
}
