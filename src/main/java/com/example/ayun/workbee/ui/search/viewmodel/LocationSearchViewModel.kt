/*
 * Fetches the region list on request and publishes each result from the repository flow to
 * locationList.
 */
package com.example.ayun.workbee.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.RegionsDto
import com.example.ayun.workbee.domain.repository.LocationRepository
import com.example.ayun.workbee.domain.util.OldResource
import kotlinx.coroutines.launch

class LocationSearchViewModel(private val locationRepository: LocationRepository) : ViewModel() {
    val locationList = MutableLiveData<OldResource<RegionsDto>>()

    fun requestLocationList() {
        // The collection runs in viewModelScope, so it stops when the ViewModel is cleared. Each
        // call starts another collector.
        viewModelScope.launch {
            locationRepository.locationList().collect {
                locationList.value = it
            }
        }
    }
}
