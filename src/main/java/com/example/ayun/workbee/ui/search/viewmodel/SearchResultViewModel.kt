/*
 * Turns typed keywords into a region search. filterKeyword writes text into a state flow, and
 * filterResult debounces it, drops blank input and runs a repository search for each keyword,
 * unwrapping success results for observers. flatMapLatest cancels a search still running when a
 * newer keyword arrives.
 */
package com.example.ayun.workbee.ui.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.example.ayun.workbee.data.remote.RegionDto
import com.example.ayun.workbee.domain.repository.LocationRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * 목록 필터를 위한 뷰모델 입니다.
 */
class SearchResultViewModel(
    private val locationRepository: LocationRepository
) : ViewModel() {

    private val _stateFlow = MutableStateFlow("")

    /**
     * For example, typing "se" then "seo" within 300 ms yields one search, for "seo". The initial
     * empty value and cleared text emit nothing, so filterResult keeps its last value.
     */
    val filterResult: LiveData<OldResource<List<RegionDto>>> =
        _stateFlow
            .debounce(300L)
            .filter { it.isBlank().not() }
            .flatMapLatest { getFilterListFlow(it) }
            .asLiveData()


    private fun getFilterListFlow(value: String): Flow<OldResource<List<RegionDto>>> =
        locationRepository.searchLocationByWord(value).transformLatest {
            emitAll(
                flow {
                    emit(
                        if (it.status == Status.SUCCESS && it.data != null) {
                            OldResource.success(it.data.data)
                        } else {
                            it.copyNothing()
                        }
                    )
                }
            )
        }

    fun filterKeyword(keyword: String) {
        _stateFlow.value = keyword
    }
}
