/*
 * Holds one LiveData that both nearby-region paging and keyword search write to. Each call
 * launches a repository flow in viewModelScope and publishes its emissions on the main thread.
 */
package com.example.ayun.workbee.ui.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.NearbyRegions
import com.example.ayun.workbee.domain.repository.LocationRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import kotlinx.coroutines.launch

class LocationViewModel(
    private val locationRepository: LocationRepository
) : ViewModel() {

    // 周边地址信息数据
    val nearbyRegions = MutableLiveData<OldResource<NearbyRegions>>()

    fun requestNearbyRegions(lng: Double, lat: Double, page: Int) {
        viewModelScope.launch {
            locationRepository.nearbyRegions(lng, lat, page).collect {
                val regions = it.data
                regions?.let { data ->
                    val addressComponent = data.addressComponent
                    // Each region has its streetName overwritten in place with the response's
                    // township before the resource is published.
                    data.data.forEach { lr -> lr.streetName = addressComponent.township }
                }
                nearbyRegions.value = it
            }
        }
    }

    fun search(keyword: String, adCode: String?, lng: Double?, lat: Double?) {
        viewModelScope.launch {
            locationRepository.searchNearbyRegionsByKeyword(keyword, adCode, lng, lat).collect {
                // Only results with SUCCESS status and a non-empty list are published; any other
                // status and any empty result are dropped, so observers keep the previous list.
                it.data?.let { data -> if (it.status == Status.SUCCESS && data.data.isNotEmpty()) nearbyRegions.value = it }
            }
        }
    }
}
