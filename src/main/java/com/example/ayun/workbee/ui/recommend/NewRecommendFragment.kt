/*
 * Shows the home recommendation list under a header where the user picks a street, a category, a
 * sort condition (0 or 1) and an identity. Header clicks either launch an activity whose result
 * updates state, or change shared `MainViewModel` state. Flows from `MainViewModel` and
 * `NewRecommendViewModel` then update the header and call `refreshLayout.autoRefresh()`. That
 * refresh asks `NewRecommendViewModel` for a page, and its `data` flow fills the list. The
 * recycler view is bound to one of two adapters, chosen by the identity flow.
 */
package com.example.ayun.workbee.ui.recommend

import android.Manifest
import android.content.Intent
import android.os.Build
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
import com.example.ayun.workbee.App
import com.example.ayun.workbee.MainViewModel
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.databinding.FragmentSearchListBinding
import com.example.ayun.workbee.ui.home.HomeFilterActivity
import com.example.ayun.workbee.ui.publish.PosterSelectStreetActivity
import com.example.ayun.workbee.ui.recommend.videmodel.NewRecommendViewModel
import com.example.ayun.workbee.ui.recommend.widget.HomeJobSeekerAdapter
import com.example.ayun.workbee.ui.recommend.widget.HomeSearchListAdapter
import com.example.ayun.workbee.ui.search.TopicSearchActivity
import com.example.ayun.workbee.util.MyLocationListener
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.getStatusBarHeight
import com.drake.brv.utils.bindingAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

@AndroidEntryPoint
class NewRecommendFragment : Hilt_NewRecommendFragment(), OnPermissionCallback {

    private val appViewModel by lazy { App.appViewModel }
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: NewRecommendViewModel by viewModels()
    /**
     * Lazy so that `requireContext()` runs only after the fragment is attached, on first use.
     */
    private val myLocationListener by lazy { MyLocationListener(requireContext(), false) }
    /**
     * Both adapters live as long as the fragment, but only one is bound to the recycler view at a
     * time, depending on the last identity emission.
     */
    private val adapter = HomeSearchListAdapter()
    private val jobSeekerAdapter = HomeJobSeekerAdapter()

    /**
     * The activity result itself is ignored; only `viewModel.isNeedRefresh()` decides whether to
     * reload.
     */
    private val openStreetActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        if (viewModel.isNeedRefresh()) {
            binding.textViewOne.text = mainViewModel.getRegionName()
            // The label and the selected area are updated before `autoRefresh()`, so the triggered
            // request runs after the area change.
            mainViewModel.updateSelectedArea()
            binding.refreshLayout.autoRefresh()
        }
    }

    private val openCategoryActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("data", ConfigData.Category::class.java)?.toList()
                    ?: emptyList()
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra<ConfigData.Category>("data")?.toList()
                    ?: emptyList()
            }
        }
        if (!data.isNullOrEmpty()) {
            // Only the first returned category is used, although a list is passed both ways.
            viewModel.updateCategory(data.first())
            binding.refreshLayout.autoRefresh()
        }
    }

    private lateinit var binding: FragmentSearchListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchListBinding.inflate(inflater, container, false)
        // The cast needs `frameLayout`'s parent to be a `LinearLayout`; any other parent throws
        // `ClassCastException`. The top margin equals the status bar height, so the header sits
        // below it.
        val layoutParams = binding.frameLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = getStatusBarHeight(requireContext())
        binding.frameLayout.layoutParams = layoutParams
        binding.textViewOne.setOnClickListener {
            openStreetActivity.launch(
                Intent(
                    requireContext(), PosterSelectStreetActivity::class.java
                )
            )
        }
        binding.textViewTwo.setOnClickListener {
            openCategoryActivity.launch(
                HomeFilterActivity.getIntent(
                    requireContext(),
                    listOf(viewModel.selectedCategory.value)
                )
            )
        }
        binding.imageViewThree.setOnClickListener {
            startActivity(Intent(requireContext(), TopicSearchActivity::class.java))
        }
        binding.imageViewOne.blockingClickListener { mainViewModel.changeUserIdentity() }
        binding.imageViewTwo.blockingClickListener { mainViewModel.changeUserIdentity() }
        binding.textViewThree.blockingClickListener {
            mainViewModel.changeFilterCondition(0)
        }
        binding.textViewFour.blockingClickListener { requestLocationPermission() }
        // `index` is the page index supplied by the refresh layout's scope, so pull-to-refresh and
        // load-more share this request.
        binding.refreshLayout.onRefresh {
            viewModel.requestTopics(index)
        }
        return binding.root
    }

    private fun requestLocationPermission() {
        XXPermissions.with(requireContext())
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(this)
    }

    private fun setUserIconByParty(isBoss: Boolean) {
        if (isBoss) {
            binding.imageViewTwo.setImageResource(R.mipmap.ic_recruitment)
            binding.imageViewOne.setImageResource(R.mipmap.ic_home_to_recruitment)
        } else {
            binding.imageViewTwo.setImageResource(R.mipmap.ic_job_seeker)
            binding.imageViewOne.setImageResource(R.mipmap.ic_home_to_job_seeker)
        }
    }

    /**
     * `all` tells whether every requested permission was granted and is passed on unchanged.
     */
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        myLocationListener.getCurrentLocation(all)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewOne.text = mainViewModel.getRegionName()
        mainViewModel.location.observe(viewLifecycleOwner) {
            binding.textViewOne.text = it.streetName
        }
        // Each flow is collected in the view lifecycle and handled only while it is at least STARTED
        val owner = viewLifecycleOwner
        // `withStarted` suspends each emission until the view is at least STARTED, so views are
        // never touched while in the background.
        owner.lifecycleScope.launch {
            mainViewModel.filterCondition.collect {
                owner.withStarted {
                    val isLatest = it == 0
                    adapter.update(isLatest)
                    jobSeekerAdapter.update(isLatest)
                    if (!isLatest && MyLocationListener.latitude == null) {
                        requestLocationPermission()
                    } else {
                        binding.refreshLayout.autoRefresh()
                    }
                    binding.textViewThree.isSelected = isLatest
                    binding.textViewThree.paint.isFakeBoldText = isLatest
                    binding.textViewFour.isSelected = it == 1
                    binding.textViewFour.paint.isFakeBoldText = it == 1
                }
            }
        }
        // Every location emission switches to condition 1, which re-enters the collector above.
        myLocationListener.locationData.observe(viewLifecycleOwner) {
            mainViewModel.changeFilterCondition(1)
        }
        owner.lifecycleScope.launch {
            mainViewModel.notifyIdentityChanged.collect {
                owner.withStarted {
                    // `true` binds `jobSeekerAdapter` and the recruitment icons. The list then
                    // scrolls to the top and refreshes, so the newly bound adapter loads from page
                    // one.
                    if (it) {
                        jobSeekerAdapter.bindAdapter(binding.recyclerView)
                    } else {
                        adapter.bindAdapter(binding.recyclerView)
                    }
                    setUserIconByParty(it)
                    binding.recyclerView.scrollToPosition(0)
                    binding.refreshLayout.autoRefresh()
                }
            }
        }
        appViewModel.deleteTopic.observe(viewLifecycleOwner) {
            // `removeByTopicId` returns the removed position, or -1 when the topic is not listed.
            // The same index is removed from the adapter's list, so the view model and the adapter
            // stay aligned.
            val index = viewModel.removeByTopicId(it)
            if (index > -1) {
                binding.recyclerView.bindingAdapter.mutable.removeAt(index)
                binding.recyclerView.bindingAdapter.notifyItemRemoved(index)
            }
        }
        owner.lifecycleScope.launch {
            viewModel.selectedCategory.collect {
                owner.withStarted {
                    binding.textViewTwo.text = it.name
                }
            }
        }
        owner.lifecycleScope.launch {
            viewModel.data.collect {
                owner.withStarted {
                    // The lambda tells the layout whether more pages exist. A page of 10 or more
                    // items allows load-more, while 7 items, for example, ends paging.
                    binding.refreshLayout.addData(it) { it.size >= 10 }
                }
            }
        }
    }
}
