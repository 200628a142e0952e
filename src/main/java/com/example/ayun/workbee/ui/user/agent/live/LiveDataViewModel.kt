/*
 * Fetches the detail of one live session as soon as the ViewModel is created, using the id from
 * the navigation arguments, and exposes it as a StateFlow that starts as Loading.
 */
package com.example.ayun.workbee.ui.user.agent.live

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.agent.LiveStatisticsDetail
import com.example.ayun.workbee.domain.repository.AgentRepository
import com.example.ayun.workbee.domain.routearg.DataIdNavArgs
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.navArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LiveDataViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: AgentRepository,
) : ViewModel() {
    /**
     * Read once at construction, so the id stays fixed for the ViewModel's lifetime.
     */
    private val liveId = savedStateHandle.navArgs<DataIdNavArgs>().id

    val info = MutableStateFlow<Resource<LiveStatisticsDetail>>(Resource.Loading)

    init {
        viewModelScope.launch {
            // This runs once in init and is not retried, so after an error the only way to refetch
            // is a new ViewModel.
            info.value = repository.getLiveDataDetail(liveId)
        }
    }
}
