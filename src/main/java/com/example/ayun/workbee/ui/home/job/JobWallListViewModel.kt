/*
 * Loads a paged topic list for the user's selected poster area and exposes both the list and the
 * area name as state flows. requestTopicList first takes the area id and name from the user
 * repository, then fetches with that id. The saved id lets isNeedRefresh tell whether the
 * selection changed after the last request.
 */
package com.example.ayun.workbee.ui.home.job

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.ListBean
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.util.OldResource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class JobWallListViewModel(
    private val recommendRepository: RecommendRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Set when the view model is built and updated on each topic request; getSelectedStreetName
     * reads the current name on each call instead.
     */
    private val _areaName = MutableStateFlow(userRepository.posterAreaName)
    val areaName: StateFlow<String> = _areaName
    private val _noticeList = MutableStateFlow<OldResource<ListBean<Recommend>>>(OldResource.none())
    val noticeList: StateFlow<OldResource<ListBean<Recommend>>> = _noticeList
    /**
     * Area id used by the latest request; stays 0 until requestTopicList first runs.
     */
    private var prePosterAreaId = 0

    fun requestTopicList(page: Int) {
        viewModelScope.launch {
            prePosterAreaId = userRepository.posterAreaId
            _areaName.value = userRepository.posterAreaName
            // Each emission replaces the list state. Every call launches its own collection, and
            // earlier ones keep running.
            recommendRepository.getAgentTopicList(page, prePosterAreaId).collect { res ->
                _noticeList.value = res
            }
        }
    }

    fun getSelectedStreetName() = userRepository.posterAreaName

    /**
     * True when the repository's area id differs from the last requested one; before any request
     * the snapshot is 0, so a stored id of 5 gives true.
     */
    fun isNeedRefresh() = prePosterAreaId != userRepository.posterAreaId
}
