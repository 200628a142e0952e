/*
 * Turns typed keywords into a stream of group search results. filterKeyword stores each keyword in
 * a state flow. filterResult waits until that value has stayed unchanged for 400 ms, skips blank
 * text, then queries the repository's hot group list; transformLatest cancels an earlier query
 * once a newer keyword arrives.
 */
package com.example.ayun.workbee.ui.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.example.ayun.workbee.data.remote.GroupDetail
import com.example.ayun.workbee.domain.repository.GroupRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class GroupSearchResultViewModel(
    private val groupRepository: GroupRepository
) : ViewModel() {

    private val _stateFlow = MutableStateFlow<String>("")

    private fun getFilterListFlow(value: String): Flow<OldResource<List<GroupDetail>>> =
        groupRepository.hotGroupList(value).transformLatest { resource ->
            emitAll(flow {
                // Only a SUCCESS with non-null data is unwrapped to its inner list; every other
                // result passes on through copyNothing.
                emit(
                    if (resource.status == Status.SUCCESS && resource.data != null) OldResource.success(
                        resource.data.data
                    )
                    else resource.copyNothing()
                )
            })
        }


    /**
     * The blank filter drops the initial empty string, so nothing is emitted until a non-blank
     * keyword settles.
     */
    val filterResult: LiveData<OldResource<List<GroupDetail>>> =
        _stateFlow.debounce(400).filter { it.isNotBlank() }.transformLatest {
            this.emitAll(getFilterListFlow(it))
        }.asLiveData()

    fun filterKeyword(keyword: String) {
        _stateFlow.value = keyword
    }


}
