/*
 * Shows stations both as map markers and as a list, centred on the user's position. When the view
 * is created, the map is set up and a location listener is attached to the view lifecycle. The
 * first location fix adds the user's own marker, moves the camera there and asks the view model
 * for nearby stations. Each successful result from the view model's stationList flow then adds
 * markers and fills the adapter, showing an empty view when no stations come back. Tapping a list
 * row opens that station's details, and tapping any marker passes its coordinates to
 * MapUtil.openMap.
 */
package com.example.ayun.workbee.ui.home.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.amap.api.location.AMapLocation
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.StationAdapter
import com.example.ayun.workbee.data.remote.Station
import com.example.ayun.workbee.databinding.EmptyLayoutBinding
import com.example.ayun.workbee.databinding.FragmentPublishStationListBinding
import com.example.ayun.workbee.domain.util.doOnSuccess
import com.example.ayun.workbee.util.MapUtil
import com.example.ayun.workbee.util.MyLocationListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PublishStationListFragment : Hilt_PublishStationListFragment() {
    /**
     * Assigned in onCreateView; aMap and all map lifecycle calls read it, so none of them may run
     * before that.
     */
    private lateinit var binding: FragmentPublishStationListBinding

    private val viewModel: PublishStationListViewModel by viewModels()

    /**
     * Reads the map from the binding on each access instead of keeping its own reference.
     */
    private val aMap get() = binding.mapView.map

    /**
     * Set on the first location fix, so only one own-position marker is added and stations are
     * requested once; later fixes only move the camera.
     */
    private var hasAddCurrentMarker = false

    internal val adapter = StationAdapter()

    /**
     * Zoom level used each time the camera is moved to the user's position.
     */
    private val scale = 11F

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPublishStationListBinding.inflate(layoutInflater, container, false)
        // The map view gets onCreate with the saved state before initMap and the marker listener
        // below use its map.
        binding.mapView.onCreate(savedInstanceState)
        initMap()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            StationDetailActivity.start(requireContext(), data.id)
        }

        // Applies to station markers and the own-position marker alike; returning true marks the
        // click as handled.
        aMap.setOnMarkerClickListener {
            val position = it.position
            MapUtil.openMap(requireContext(), position.latitude, position.longitude, "")
            true
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added as an observer of the view lifecycle, not the fragment's, so it is bound to this
        // view; the image view asks for a fresh fix on demand.
        val locationListener = MyLocationListener(requireContext(), true)
        binding.imageView.setOnClickListener {
            locationListener.getCurrentLocation()
        }
        viewLifecycleOwner.lifecycle.addObserver(locationListener)
        locationListener.locationData.observe(viewLifecycleOwner) {
            locationSuccess(it)
        }
        // Each emission is handled only once the fragment is at least STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stationList.collect {
                withStarted {
                    it.doOnSuccess { data ->
                        initMarker(data)
                        // setList replaces the list contents, while initMarker only adds markers
                        // next to those already on the map.
                        adapter.setList(data)
                        if (data.isEmpty()) {
                            showEmptyView()
                        }
                    }
                }
            }
        }
    }

    private fun initMap() {
        aMap.uiSettings.run {
            isZoomControlsEnabled = false//缩放控件是否显示
            isCompassEnabled = false//罗盘是否显示
            isMyLocationButtonEnabled = false//定位按钮是否显示
            logoPosition = -80//logo位置
        }
        aMap.isMyLocationEnabled = false//是否可触发定位并显示自己的位置
    }

    /**
     * Stations missing either coordinate get no marker but still appear in the list; each other
     * station gets a map_work_marker view showing its name.
     */
    internal fun initMarker(list: List<Station>) {
        list.forEach {
            if (it.lat != null && it.lng != null) {
                val view: View
                view = LayoutInflater.from(requireContext())
                    .inflate(R.layout.map_work_marker, binding.mapView, false)
                view.findViewById<TextView>(R.id.tvName).text = it.name.toString()

                val markerBitmapDescriptor = BitmapDescriptorFactory
                    .fromView(view)
                val markerOption = MarkerOptions()
                    .position(LatLng(it.lat!!, it.lng!!))
                    .icon(markerBitmapDescriptor)
                aMap.addMarker(markerOption)
            }
        }
    }

    private fun locationSuccess(aMapLocation: AMapLocation) {
        val latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
        if (hasAddCurrentMarker) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, scale))
        } else {
            hasAddCurrentMarker = true
            val view: View = LayoutInflater.from(requireContext())
                .inflate(R.layout.map_give, binding.mapView, false)
            val markerBitmapDescriptor = BitmapDescriptorFactory
                .fromView(view)
            val markerOption = MarkerOptions()
                .icon(markerBitmapDescriptor)
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .draggable(false)
                .title("").snippet("")
            aMap.addMarker(markerOption)
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, scale))
            // Longitude is passed first and latitude second, the reverse of the LatLng order used
            // above.
            viewModel.requestStationList(latLng.longitude, latLng.latitude)
        }
    }

    internal fun showEmptyView() {
        // This local binding shadows the fragment's field; the inflated layout is given to the
        // adapter as its empty view.
        val binding = EmptyLayoutBinding.inflate(layoutInflater)
        binding.emptyText.text = "暂无内容"
        adapter.setEmptyView(binding.root)
    }

}
