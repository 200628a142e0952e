/*
 * Drives a topic search screen: keywords passed to filterKeyword go into a state flow, and after
 * 400 ms with no new keyword, non-blank text is searched through the search use case, whose result
 * replaces searchList. Search history starts from the repository's stored list and is replaced by
 * the list the save use case returns.
 */
package com.example.ayun.workbee.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.domain.publish.WorkTypeEntity
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.recommend.usecase.SaveSearchWorkTypeUseCase
import com.example.ayun.workbee.ui.recommend.usecase.SearchTopicsUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TopicSearchViewModel constructor(
    recommendRepository: RecommendRepository,
    private val searchTopicsUseCase: SearchTopicsUseCase,
    private val saveSearchWorkTypeUseCase: SaveSearchWorkTypeUseCase,
) : ViewModel() {

    /**
     * Starts empty, which the blank filter drops, so no search runs at startup.
     */
    private val _stateFlow = MutableStateFlow("")
    val searchList = MutableStateFlow<Resource<List<ConfigData.Category>>>(Resource.None)
    val searchHistories = MutableStateFlow<List<WorkTypeEntity>>(recommendRepository.searchHistory)

    init {
        _stateFlow
            .debounce(400)
            .filter { it.isNotBlank() }
            .onEach {
                // Only a keyword left unchanged for 400 ms reaches here, so quickly typing "a"
                // then "ab" searches just "ab".
                searchList.value = searchTopicsUseCase.invoke(it)
            }
            .launchIn(viewModelScope)
    }

    fun filterKeyword(keyword: String) {
        _stateFlow.value = keyword
    }

    fun saveHistory(workType: WorkTypeEntity) {
        viewModelScope.launch {
            delay(200)
            // Runs 200 ms after the call, replacing the whole history with the returned list.
            searchHistories.value = saveSearchWorkTypeUseCase.invoke(workType)
        }
    }
}
