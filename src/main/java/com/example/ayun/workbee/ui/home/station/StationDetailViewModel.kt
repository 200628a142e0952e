/*
 * Holds one station's details as Compose state and records a rectangle per list position. The
 * detail request updates the state only when it succeeds.
 */
package com.example.ayun.workbee.ui.home.station

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.Station
import com.example.ayun.workbee.domain.repository.StationRepository
import com.example.ayun.workbee.domain.util.doOnSuccess
import kotlinx.coroutines.launch

class StationDetailViewModel(private val stationRepository: StationRepository) : ViewModel() {
    /**
     * Holds an empty Station until a successful response replaces it.
     */
    val stationDetail: MutableState<Station> = mutableStateOf<Station>(Station())
    /**
     * Keyed by position; a second setRect for the same position overwrites the first.
     */
    var rects: HashMap<Int, Rect> = HashMap()

    fun requestStation(id: Int) {
        viewModelScope.launch {
            // Only a successful result is applied, so a failure leaves the previous value in
            // place.
            stationRepository.requestStationDetail(id).doOnSuccess { v ->
                stationDetail.value = v
            }
        }
    }

    fun setRect(position: Int, rect: Rect) {
        rects[position] = rect
    }
}
