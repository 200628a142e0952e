/*
 * Fetches stations near a longitude and latitude and exposes the result as a state flow that the
 * screen observes.
 */
package com.example.ayun.workbee.ui.home.station

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.Station
import com.example.ayun.workbee.domain.repository.StationRepository
import com.example.ayun.workbee.domain.util.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PublishStationListViewModel(private val stationRepository: StationRepository) : ViewModel() {
    /**
     * Starts as Loading, so observers see a loading state before the first request.
     */
    private val _stationList = MutableStateFlow<Resource<List<Station>>>(Resource.Loading)
    val stationList: StateFlow<Resource<List<Station>>> = _stationList

    /**
     * Each emission from the repository flow overwrites the state. Repeated calls add further
     * collectors without cancelling earlier ones.
     */
    fun requestStationList(lng: Double, lat: Double) {
        viewModelScope.launch {
            stationRepository.stationList(lng, lat).collect { res ->
                _stationList.value = res
            }
        }
    }
}
