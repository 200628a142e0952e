/*
 * Keeps a keyword and the loaded city list, and combines them into a filtered region list. The
 * keyword is debounced by 200 ms, and each new keyword or city list reruns the filter on the
 * latest pair. No filter result appears until requestCityData has loaded cities. stopRequest
 * cancels the loads that requestCityData launched.
 */
package com.example.ayun.workbee.ui.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.repository.LiveRoomDataRepository
import com.example.ayun.workbee.domain.room.LiveRegion
import com.example.ayun.workbee.domain.room.LiveRegionInfo
import com.example.ayun.workbee.domain.usecase.FilterOutCity
import com.example.ayun.workbee.domain.usecase.ShareRoomUseCase
import com.example.ayun.workbee.domain.util.RateLimiter
import com.example.ayun.workbee.domain.util.doOnSuccess
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class LiveRoomTopViewModel(
    private val dataRepository : LiveRoomDataRepository,
    private val filterOutCity: FilterOutCity,
    private val shareRoomCase: ShareRoomUseCase
) : ViewModel() {

    private val rateLimit = RateLimiter<String>(10, TimeUnit.SECONDS)
    /**
     * The latest keyword starts empty, so filterResult emits nothing until cities load.
     */
    private val _stateFlow = MutableStateFlow("")
    /**
     * Holds every load launched by requestCityData until stopRequest cancels and clears them.
     */
    private val jobs = mutableListOf<Job>()

    private val _cityData = MutableStateFlow<LiveRegionInfo?>(null)
    val cityData:StateFlow<LiveRegionInfo?> = _cityData

    // Skip blank keywords until city data has been loaded
    val filterResult : Flow<List<LiveRegion>> = combine(_stateFlow.debounce(200), _cityData) { word, _ -> word }
        .filter { it.isNotBlank() || _cityData.value != null }
        .flatMapLatest {
            // flatMapLatest drops a filter still running for an older value when a newer keyword
            // or city list arrives.
            filterCityByWord(it)
        }

    private fun filterCityByWord(word: String) = flow {
        // Reads the city data when the flow is collected; with none loaded, it completes without
        // emitting.
        cityData.value?.let { emit(filterOutCity(it.regions, word)) }
    }

    fun filterKeyword(keyword: String){
        this@LiveRoomTopViewModel._stateFlow.value = keyword
    }

    fun requestCityData(){
        // Returns early only when the limiter refuses the key and cities are already loaded, so
        // with no data a load is always launched.
        if (!rateLimit.shouldFetch("requestCityData") && _cityData.value != null) return
        jobs.add(viewModelScope.launch {
            dataRepository.getLiveCities().collect {
                // Only successful results replace the city data; other results leave the previous
                // value.
                it.doOnSuccess { data ->
                    _cityData.value = data
                }
            }
        })
    }

    fun shareRoom(roomId: Int){
        shareRoomCase(roomId)
    }

    fun stopRequest() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }
}
