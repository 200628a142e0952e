/*
 * Loads the agent info once, when the view model is created, and exposes it as a state flow. The
 * flow holds null until the repository call reports success.
 */
package com.example.ayun.workbee.ui.user.agent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.agent.AgentInfo
import com.example.ayun.workbee.domain.repository.AgentRepository
import com.example.ayun.workbee.domain.util.doOnSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AgentViewModel(
    private val agentRepository: AgentRepository,
) : ViewModel() {

    val info = MutableStateFlow<AgentInfo?>(null)

    init {
        getMyLiveInfo()
    }

    private fun getMyLiveInfo() {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            agentRepository.getMyLiveInfo()
                .doOnSuccess {
                    info.value = it
                }
        }
    }
}
