/*
 * Lets the user pick a nearby place on an AMap 2D map and hands it back to the calling activity as
 * a result. A lifecycle-bound MyLocationListener supplies the device position, which places the
 * markers, centers the camera and asks LocationViewModel for nearby regions. The observed results
 * fill NearbyAdapter and, unless the user has touched the map, move the camera to the first entry.
 * Dragging the map sets isTouch, so each camera stop asks for regions around the new center
 * instead. The action button packs the selected item into the result intent, adding a saved map
 * capture when opened for chat.
 */
package com.example.ayun.workbee.ui.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.amap.api.location.AMapLocation
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.NearbyAdapter
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.databinding.ActivityLocationBinding
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.util.CaptureUtils
import com.example.ayun.workbee.util.KeyboardUtils
import com.example.ayun.workbee.util.MyLocationListener
import com.example.ayun.workbee.util.ViewUtils
import com.example.ayun.workbee.util.blockingClickListener
import com.luck.picture.lib.tools.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationActivity : Hilt_LocationActivity() {

	private lateinit var binding: ActivityLocationBinding
	private val viewModel: LocationViewModel by viewModels()
	private val aMap: AMap by lazy { binding.mapView.map }
	private lateinit var centerMaker: Marker
	private var pointMarker: Marker? = null
	private val adapter = NearbyAdapter()
	private var adCode: String? = null
	private var lat: Double? = null
	private var lng: Double? = null
	/**
	 * Set true by a map touch and cleared by list taps, searches and animateCamera. While true,
	 * camera stops reload nearby regions and new results do not move the camera.
	 */
	private var isTouch = false
	private var isChat = false
	/**
	 * Becomes true 2000 ms after onCreate. Until then the action button ignores taps.
	 */
	private var isLoad = false

	private fun animateCamera(
		position: Int
	) {
		// Cleared first so the camera stop caused by this animation does not trigger another
		// nearby request, which would replace the list the user is choosing from.
		isTouch = false
		val data = adapter.getItem(position)
		adapter.selectItem(position)
		// location is stored as "longitude,latitude"
		val lngLat = data.location.split(",")
		// For "116.40,39.90", lngLat[0] is the longitude, so this builds LatLng(39.90, 116.40).
		val lng = LatLng(lngLat[1].toDouble(), lngLat[0].toDouble())
		aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 18f))
	}

	private fun getIntentData(): NearbyIntentData {
		val data = adapter.getItem(adapter.currentIndex)
		val lngLat = data.location.split(",")
		val result =
			NearbyIntentData(
				data.streetName ?: data.name,
				lngLat[1].toDouble(),
				lngLat[0].toDouble(),
				if (data.address is String) data.address else "",
			)
		if (isChat) {
			// Only in chat mode is the map view captured, with a height of 76dp converted to
			// pixels, and saved. A null path becomes an empty string.
			result.imagePath = CaptureUtils.saveBitmap(
				"temperature",
				CaptureUtils.getBitMap(
					binding.mapView,
					ScreenUtils.dip2px(this, 76f)
				),
				this
			) ?: ""
		}
		return result
	}

	private fun initMap() {
		aMap.uiSettings.isZoomControlsEnabled = false
		aMap.uiSettings.isCompassEnabled = false
		aMap.uiSettings.isMyLocationButtonEnabled = true
		aMap.uiSettings.logoPosition = -80
		aMap.isMyLocationEnabled = false
		aMap.isTrafficEnabled = false
		aMap.mapType = AMap.MAP_TYPE_NORMAL
	}

	private fun locationSuccess(
		location: AMapLocation
	) {
		val lng = LatLng(location.latitude, location.longitude)
		val view =
			LayoutInflater.from(this).inflate(R.layout.layout_point_red, binding.mapView, false)
		// The old markers are removed first, so repeated location updates from tapping
		// locationIcon leave exactly one red point and one center marker.
		pointMarker?.remove()
		pointMarker = aMap.addMarker(
			MarkerOptions()
			.position(lng)
			.title("")
			.snippet("")
			.icon(BitmapDescriptorFactory.fromView(view)))

		val markerView =
			LayoutInflater.from(this).inflate(R.layout.layout_my_location, binding.mapView, false)

		if (::centerMaker.isInitialized) centerMaker.remove()
		centerMaker = aMap.addMarker(
			MarkerOptions()
			.icon(BitmapDescriptorFactory.fromView(markerView))
			.position(lng)
			.anchor(0.5f, 0.5f)
			.draggable(true)
			.title("")
			.snippet("")
		)

		// Pins the center marker to the middle of the MapView in screen pixels, so it stays
		// centered while the map pans.
		centerMaker.setPositionByPixels(
			binding.mapView.width / 2,
			binding.mapView.height / 2
		)
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 18f))
		viewModel.requestNearbyRegions(lng.longitude, lng.latitude, 1)
	}

	private fun subscribeData() {
		viewModel.nearbyRegions.observe(this) {
			val data = it.data
			if (it.status == Status.SUCCESS && data != null) {
				adapter.setList(data.data)
				// After a drag the list is refreshed without moving the camera, which keeps the
				// view the user chose.
				if (data.data.isNotEmpty() && !isTouch) {
					animateCamera(0)
				}
			}
		}
	}

	override fun finish() {
		super.finish()
		KeyboardUtils.hideKeyBoard(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		isChat = intent.getBooleanExtra("isChat", false)
		binding = ActivityLocationBinding.inflate(layoutInflater)
		setContentView(binding.root)
		ViewUtils.initStatusBar(this, fitsSystemWindows = false, titleBar = binding.contentFrame)
		// MapView must get onCreate with the saved state before the lazy aMap reads
		// binding.mapView.map in initMap.
		binding.mapView.onCreate(savedInstanceState)
		initMap()
		binding.recyclerView.adapter = adapter
		binding.recyclerView.addItemDecoration(
			DividerItemDecoration(
				this,
				DividerItemDecoration.VERTICAL
			)
		)
		val myLocationListener = MyLocationListener(this)
		lifecycle.addObserver(myLocationListener)
		// Each location update stores adCode, lng and lat, which the search calls below reuse.
		myLocationListener.locationData.observe(this) {
			adCode = it.adCode
			lng = it.longitude
			lat = it.latitude
			locationSuccess(it)
		}
		binding.root.postDelayed({ isLoad = true }, 2000)
		binding.locationIcon.setOnClickListener { myLocationListener.getCurrentLocation() }
		binding.titleText.setOnClickListener { finish() }
		binding.actionButton.setOnClickListener {
			// With an empty list or before isLoad, the tap does nothing and no result is set.
			if (isLoad && adapter.data.isNotEmpty()) {
				val intent = Intent()
				intent.putExtra("nearby", getIntentData())
				setResult(Activity.RESULT_OK, intent)
				finish()
			}
		}
		binding.searchEditText.addTextChangedListener {
			binding.tvSearch.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
		}
		binding.searchEditText.setActionListener {
			isTouch = false
			viewModel.search(binding.searchEditText.value, adCode, lng, lat)
		}
		binding.tvSearch.blockingClickListener {
			isTouch = false
			viewModel.search(binding.searchEditText.value, adCode, lng, lat)
		}
		aMap.setOnMapTouchListener {
			isTouch = true
			// Clears the selection so a stale list index is not returned after the map moves.
			adapter.clearIndex()
		}
		aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
			override fun onCameraChangeFinish(p: CameraPosition) {
				if (isTouch) {
					val target = p.target
					// Emptying the list until new results arrive also disables the action button,
					// because it requires non-empty adapter data.
					adapter.setList(listOf())
					viewModel.requestNearbyRegions(target.longitude, target.latitude, 1)
				}
			}
			override fun onCameraChange(position: CameraPosition?) {}
		})
		adapter.setOnItemClickListener { _, _, position -> animateCamera(position) }
		subscribeData()
	}

	override fun onDestroy() {
		super.onDestroy()
		// The MapView overrides below forward each activity lifecycle callback so the map can
		// create, pause, resume, save and release its own state.
		binding.mapView.onDestroy()
	}

	override fun onPause() {
		super.onPause()
		binding.mapView.onPause()
	}

	override fun onResume() {
		super.onResume()
		binding.mapView.onResume()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		binding.mapView.onSaveInstanceState(outState)
	}
}
