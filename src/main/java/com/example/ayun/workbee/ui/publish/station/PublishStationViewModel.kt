/*
 * Holds the station-selection screen state: the area name, the station list for the repository's
 * current area, the seat layout of one station, and the checked seat ids with the chosen day
 * count. Loading starts in init and again in updateAddress; getStationList skips the request when
 * the area id equals the last one fetched, and a successful non-empty list triggers getSeatLayout
 * for its first station. Seat clicks and day changes only change local state.
 */
package com.example.ayun.workbee.ui.publish.station

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.Station
import com.example.ayun.workbee.domain.repository.StationRepository
import com.example.ayun.workbee.domain.util.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PublishStationViewModel(private val stationRepository: StationRepository) : ViewModel() {
    var currentDays = 0

    val address = MutableStateFlow<String>(stationRepository.stationAreaName)

    val stationList = MutableStateFlow<Resource<List<Station>>>(Resource.Loading)

    val seatLayout = MutableStateFlow<Resource<Station>>(Resource.None)
    val checkSeatIds = HashSet<Int>()

    /**
     * Starts at -1 so that the first getStationList call fetches, unless the repository's area id
     * is also -1.
     */
    private var preStationAreaId = -1

    init {
        getStationList()

    }

    fun initSeats(seatIds: List<Int>?, days: Int) {
        if (seatIds == null) {
            return
        }
        currentDays = days
        // Adds to any ids already checked rather than replacing them; a null list also leaves
        // currentDays unchanged.
        checkSeatIds.addAll(seatIds)
    }

    fun onDayChanged(days: Int) {
        currentDays = days
    }

    fun onSeatClick(isChecked: Boolean, seatId: Int) {
        if (isChecked)
            checkSeatIds.add(seatId)
        else
            checkSeatIds.remove(seatId)
    }

    fun updateAddress() {
        address.value = stationRepository.stationAreaName
        getStationList()
    }

    private fun getStationList() {
        val stationAreaId = stationRepository.stationAreaId
        if (preStationAreaId == stationAreaId) {
            return
        }
        preStationAreaId = stationAreaId

        viewModelScope.launch {

            stationRepository.stationList(
                areaId = stationRepository.stationAreaId
            ).collect {
                if (it.isSuccess && it.data!!.isNotEmpty()) {
                    getSeatLayout(it.data!!.first().id)
                } else if (it.isSuccess) {
                    stationList.value = Resource.Success(emptyList())
                }
                stationList.value = it

            }
        }
    }

    fun getSeatLayout(stationId: Int) {
        viewModelScope.launch {
            seatLayout.value = stationRepository.requestSeatLayout(stationId)
        }
    }

}
