/*
 * Shows the company location on an AMap 2D MapView inside a view-binding layout. onCreate inflates
 * the binding, forwards onCreate to the MapView, turns off map controls and my-location, then adds
 * a marker and animates the camera to it. The marker position comes from the injected
 * ConfigRepository's config. The order matters because the lazily built map reads the binding.
 */
package com.example.ayun.workbee.ui.user.about

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ActivityCompanyAddressBinding
import com.example.ayun.workbee.domain.repository.ConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CompanyAddressActivity : Hilt_CompanyAddressActivity() {

    private lateinit var binding: ActivityCompanyAddressBinding

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Lazy so the map is fetched on first use, which must come after binding is assigned in
     * onCreate; earlier access throws UninitializedPropertyAccessException.
     */
    private val aMap: AMap by lazy {
        binding.mapView.map
    }

    private fun initMap() {
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isCompassEnabled = false
        aMap.uiSettings.isMyLocationButtonEnabled = false
        aMap.uiSettings.logoPosition = -80
        aMap.isMyLocationEnabled = false
    }

    private fun setMapMarker() {
        val latLng = LatLng(
            configRepository.config.basicCompanyLat.toDouble(),
            configRepository.config.basicCompanyLng.toDouble()
        )
        // Inflated with mapView as parent only for layout params and not attached; fromView turns
        // it into the marker's icon bitmap.
        val inflater =
            LayoutInflater.from(this).inflate(R.layout.layout_location_marker, binding.mapView, false)
        aMap.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(inflater))
                .position(latLng).draggable(true)
                .title("")
                .snippet("")
        )
        // Zoom level 18 centers closely on the marker.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 18f)
        aMap.animateCamera(cameraUpdate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompanyAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.setLeftClickListener { finish() }
        // The MapView must get the activity's onCreate with the saved state before its map is
        // configured below.
        binding.mapView.onCreate(savedInstanceState)
        initMap()
        setMapMarker()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }
}
