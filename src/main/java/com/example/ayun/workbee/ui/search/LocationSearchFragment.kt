/*
 * Region picker screen. After the view is created it asks the view model for the region list, then
 * fills a header list of hot regions and a tree of provinces with their cities. The user can pick
 * a hot region, a city in the tree or the device's current location. Each choice puts a
 * LocationInfo under the "region" extra, sets RESULT_OK on the activity and finishes it.
 * onCreateView must assign binding before initAdapter runs, because initAdapter uses
 * binding.recyclerView.
 */
package com.example.ayun.workbee.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.amap.api.location.AMapLocation
import com.example.ayun.workbee.adapter.AreaNodeAdapter
import com.example.ayun.workbee.adapter.LocationHotAdapter
import com.example.ayun.workbee.adapter.LocationSearchResultAdapter
import com.example.ayun.workbee.data.remote.CityNode
import com.example.ayun.workbee.data.remote.LocationInfo
import com.example.ayun.workbee.data.remote.ProvinceNode
import com.example.ayun.workbee.data.remote.RegionDto
import com.example.ayun.workbee.databinding.FragmentLocationSearchBinding
import com.example.ayun.workbee.databinding.ListHeaderLocationSearchBinding
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.search.viewmodel.LocationSearchViewModel
import com.example.ayun.workbee.util.MyLocationListener
import com.example.ayun.workbee.widget.findNavController
import com.example.ayun.workbee.widget.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

/**
 * 地址选择页
 * 城市列表主动加载
 */
@AndroidEntryPoint
class LocationSearchFragment : Hilt_LocationSearchFragment() {

    private val viewModel by viewModels<LocationSearchViewModel>()

    private lateinit var binding: FragmentLocationSearchBinding

    /**
     * Tapping a city in the tree returns it through selectRegion.
     */
    private val adapter = AreaNodeAdapter { selectRegion(it) }

    private val hotAdapter = LocationHotAdapter()

    private val searchResultAdapter = LocationSearchResultAdapter()

    /**
     * Each top-level RegionDto becomes a collapsed ProvinceNode, and each of its children becomes
     * a CityNode. A region whose children is null makes the !! throw.
     */
    private fun convertRegionsListToNode(data: List<RegionDto>): List<ProvinceNode> {
        return data.map {
            // In the inner lambda, it is the child region, so each CityNode gets the child and the
            // child's note.
            ProvinceNode(it.children!!.map { CityNode(it, it.note) }.toMutableList(), it.note)
                .apply { isExpanded = false }
        }.toMutableList()
    }

    /**
     * Builds the header with the hot list and the location action. The action first requests a
     * fix. Once a location arrives, its listener is replaced so that a tap returns that city.
     */
    private fun initAdapter() {
        val headerBinding = ListHeaderLocationSearchBinding.inflate(layoutInflater)
        // Stops the header's own list from taking part in nested scrolling inside the outer
        // recycler view.
        headerBinding.locationList.isNestedScrollingEnabled = false
        headerBinding.locationList.adapter = hotAdapter
        //地址权限检测
        val needRequest = MyLocationListener.checkLocationPermission(requireContext())
        val myLocationListener = MyLocationListener(requireContext(), needRequest)
        // Ties the listener to the view lifecycle, so it follows the view and not the fragment.
        viewLifecycleOwner.lifecycle.addObserver(myLocationListener)
        headerBinding.locationActionText.setOnClickListener {
            myLocationListener.getCurrentLocation()
        }

        myLocationListener.locationData.observe(viewLifecycleOwner) { location ->
            headerBinding.locationActionText.text = location.city
            headerBinding.locationActionText.setOnClickListener { selectCurrentLocation(location!!) }
        }
        // The adapter is a fragment field and outlives a recreated view, so the old header is
        // removed first to avoid adding a second one.
        adapter.removeAllHeaderView()
        adapter.addHeaderView(headerBinding.root)
        binding.recyclerView.adapter = adapter
        hotAdapter.setOnItemClickListener { _, _, position ->
            selectRegion(hotAdapter.getItem(position))
        }
        searchResultAdapter.setOnItemClickListener { _, _, position ->
            selectRegion(searchResultAdapter.getItem(position))
        }
    }

    //当前定位
    fun selectCurrentLocation(mapInfo: AMapLocation) {
        requireActivity().apply {
            setResult(Activity.RESULT_OK, Intent().apply {
                // A location fix gives only a city name, so the id is null.
                putExtra("region", LocationInfo(mapInfo.city, null))
            })
        }
        requireActivity().finish()
    }

    //选择地址
    private fun selectRegion(region: RegionDto) {
        requireActivity().apply {
            setResult(Activity.RESULT_OK, Intent().apply {
                // A chosen region returns both its name and its id.
                putExtra("region", LocationInfo(region.name, region.id))
            })
        }
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLocationSearchBinding.inflate(layoutInflater)
        binding.toolbar.setLeftClickListener {
            requireActivity().finish()
        }
        // Opens the search result screen with the location search type.
        binding.textView.setOnClickListener {
            findNavController().safeNavigate(
                LocationSearchFragmentDirections.toSearchResultFragment(
                    type = SearchResultFragment.TYPE_SEARCH_LOCATION
                )
            )
        }
        initAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is sent before observing. Only a SUCCESS with non-null data updates the
        // lists, and every other status leaves them unchanged.
        viewModel.requestLocationList()
        viewModel.locationList.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS && resource.data != null) {
                hotAdapter.setList(resource.data.data.hotRegions)
                adapter.setList(convertRegionsListToNode(resource.data.data.regions))
            }
        }
    }

}
