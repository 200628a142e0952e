/*
 * Loads live-session statistics from AgentRepository into a StateFlow that starts as Loading;
 * callers trigger requestData, and each result the repository emits is merged into that state.
 */
package com.example.ayun.workbee.ui.user.agent.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.LiveStatistics
import com.example.ayun.workbee.domain.repository.AgentRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.addSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LiveDataListViewModel(
    private val repository: AgentRepository,
) : ViewModel() {
    val data = MutableStateFlow<Resource<List<LiveStatistics>>>(Resource.Loading)

    fun requestData(page: Int) {
        viewModelScope.launch {
            // The page is not sent to the repository; it only goes to addSource with each
            // emission, and every call starts another collection that lasts until viewModelScope
            // is cancelled.
            repository.getLiveDataList().collect {
                data.addSource(page, it)
            }
        }
    }
}
