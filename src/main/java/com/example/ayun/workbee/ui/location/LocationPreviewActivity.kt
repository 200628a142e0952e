/*
 * Shows one place, taken from the intent extras, on an AMap 2D map once the device location
 * arrives. onCreate inflates the binding, forwards onCreate to the MapView, sets up the map and
 * subscribes to MyLocationListener's location LiveData. Every location it emits calls
 * locationSuccess, which adds a marker for the device position and a text marker for the previewed
 * place, then animates the camera to that place. The activity passes its resume, pause, destroy
 * and save-state callbacks on to the MapView. actionStart writes the extras that onCreate and
 * setLocationInfo read back by the same keys.
 */
package com.example.ayun.workbee.ui.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.location.AMapLocation
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ActivityLocationPreviewBinding
import com.example.ayun.workbee.util.MyLocationListener

class LocationPreviewActivity : AppCompatActivity() {
    // 地图、标记
    private lateinit var binding: ActivityLocationPreviewBinding
    /**
     * Resolved on first use, so nothing may touch aMap before binding is assigned in onCreate.
     */
    private val aMap: AMap by lazy { binding.mapView.map }
    /**
     * Assigned only in locationSuccess, so reading it before a location has arrived throws.
     */
    private lateinit var centerMaker: Marker

    private fun initMap() {
        aMap.uiSettings.isZoomControlsEnabled = false // 隐藏缩放控件
        aMap.uiSettings.isCompassEnabled = false // 隐藏指南针
        aMap.uiSettings.isMyLocationButtonEnabled = true // 显示定位按钮 是否可触发定位并显示定位层
    
        // 地图 logo 位置
        aMap.uiSettings.setLogoPosition(-80)
        aMap.isMyLocationEnabled = false


    }

    /**
     * lat and lng are the previewed place from the intent, while aMapLocation is the device's own
     * fix; each call adds two new markers, and earlier ones stay on the map.
     */
    private fun locationSuccess(lat: Double, lng: Double, aMapLocation: AMapLocation) {
        val centerPoint = LatLng(lat, lng)
        val latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
        val options = MarkerOptions()
        val inflate1 = LayoutInflater.from(this).inflate(R.layout.blue_point_marker,binding.mapView,false)
        aMap.addMarker(options.position(latLng).title("").snippet("").icon(BitmapDescriptorFactory.fromView(inflate1)))

        // The name and address view is rendered into a bitmap icon, so its text has to be filled
        // in before fromView is called.
        val inflate = LayoutInflater.from(this).inflate(R.layout.marker_location_text, binding.mapView, false)
        setLocationInfo(inflate)
        val mMarker = aMap.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(inflate))
                .position(centerPoint)
                .anchor(0.5f, 0.5f)
                .draggable(true)
                .title("")
                .snippet("")
        )
        centerMaker = mMarker

        // 设置 marker 位置
        val px = binding.mapView.width / 2
        val py = binding.mapView.height / 2
        centerMaker.setPositionByPixels(px, py)
        // Centres the previewed place at zoom 18, which lines it up with the marker pinned to the
        // screen centre.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(centerPoint, 18f))
    }

    private fun setLocationInfo(inflate: View) {
        val name = intent.getStringExtra("name")
        val address = intent.getStringExtra("address")
        
        val locationName = inflate.findViewById<TextView>(R.id.tvLocationName)
        val locationAddress = inflate.findViewById<TextView>(R.id.tvLocationAddress)
        locationName.text = name
        locationAddress.text = address
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolBar.setLeftClickListener { this.finish() }

        // The MapView gets this call with the saved state before initMap configures its map.
        binding.mapView.onCreate(savedInstanceState)
        initMap()

        // Missing extras fall back to 0.0 for both coordinates and to a null title.
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        val title = intent.getStringExtra("title")

        binding.toolBar.setTitle(title)
        // Registered as a lifecycle observer; the LiveData observer below runs only while the
        // activity is at least started.
        val myLocationListener = MyLocationListener(this)
        lifecycle.addObserver(myLocationListener)

        val locationLiveData = myLocationListener.locationData
        locationLiveData.observe(this) { aMapData ->
            locationSuccess(latitude, longitude, aMapData!!)
        }
    }



    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * The extra keys here must match those read in onCreate and setLocationInfo; title
         * defaults to the company-address label.
         */
        fun actionStart(
            context: Context, latitude: Double, longitude: Double, name: String, address: String, title: String = "公司地址",
        ) {
            val intent = Intent(context, LocationPreviewActivity::class.java)
            intent.putExtra("latitude", latitude)
            intent.putExtra("longitude", longitude)
            intent.putExtra("name", name)
            intent.putExtra("address", address)
            intent.putExtra("title", title)
            context.startActivity(intent)

        }
    }
}
