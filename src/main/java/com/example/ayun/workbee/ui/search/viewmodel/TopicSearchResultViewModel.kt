/*
 * Fetches one page of topic publish entries for a category and exposes them as a state flow that
 * starts at null, so the UI can tell not-yet-loaded apart from empty.
 */
package com.example.ayun.workbee.ui.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.domain.repository.StationRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TopicSearchResultViewModel(
    private val userRepository: UserRepository,
    private val stationRepository: StationRepository
) : ViewModel() {

    // 发布数据
    private val _data = MutableStateFlow<List<PublishEntity>?>(null)
    val data: StateFlow<List<PublishEntity>?> = _data

    val isPartyA = userRepository.party == 1

    fun requestRecommendById(page: Int, id: Int) {
        viewModelScope.launch {
            val res = stationRepository.getTopicV3(page, categoryId = id)
            // A null payload becomes an empty list, so after any finished request the flow no
            // longer holds null.
            _data.value = res.data ?: listOf()
        }
    }
}
