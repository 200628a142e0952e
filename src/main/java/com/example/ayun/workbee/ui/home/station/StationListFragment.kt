/*
 * Shows a paged list of stations near the device's current location. A location listener tied to
 * the fragment lifecycle stores each fix's coordinates and triggers a refresh, and the paging
 * callback asks the view model for a page using the stored coordinates. Pages come back through
 * the view model's stationList flow and pass through the refresh helper. Tapping a row opens the
 * detail screen for that station's id.
 */
package com.example.ayun.workbee.ui.home.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.ayun.workbee.adapter.StationAdapter
import com.example.ayun.workbee.data.remote.Station
import com.example.ayun.workbee.databinding.FragmentStationBinding
import com.example.ayun.workbee.util.MyLocationListener
import com.example.ayun.workbee.widget.RefreshHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StationListFragment : Hilt_StationListFragment() {

    private lateinit var binding: FragmentStationBinding
    private val viewModel by viewModels<StationViewModel>()
    val adapter = StationAdapter()
    /**
     * Written by each location update and read whenever a page is requested, so a request made
     * before the first fix uses 0.0.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    lateinit var refreshHelper: RefreshHelper<Station>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        // The lambda reads lng and lat when it runs, not when it is created, so every page uses
        // the latest fix; longitude is passed before latitude.
        refreshHelper = RefreshHelper(binding.refreshLayout, adapter.loadMoreModule, false) { page ->
            viewModel.requestStationList(page, lng, lat)
        }

        binding.button.setOnClickListener {
            viewModel.chatToWeService()
        }

        val myLocationListener = MyLocationListener(requireContext())
        lifecycle.addObserver(myLocationListener)

        // Each location update reloads the list for the new position
        myLocationListener.locationData.observe(viewLifecycleOwner) {
            lng = it.longitude
            lat = it.latitude
            refreshHelper.refresh()
            binding.textView.text = it.aoiName
        }

        myLocationListener.locationError.observe(viewLifecycleOwner) {

        }

        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stationList.collect { response ->
                refreshHelper.handleData(response) { index, data ->
                    if (index == 1) {
                        adapter.setList(data)
                    } else {
                        adapter.addData(data)
                    }
                }
            }
        }

        // i is the clicked position in the adapter.
        adapter.setOnItemClickListener { _, _, i ->
            StationDetailActivity.start(requireContext(), adapter.getItem(i).id)
        }
    }
}
