/*
 * Loads the fan chat groups once and tracks a single selected index. It starts at the first group
 * with isShow equal to 1. Checking a group sends an edit request and emits the result once through
 * a channel-backed flow.
 */
package com.example.ayun.workbee.ui.user.agent.group

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.FansGroup
import com.example.ayun.workbee.domain.repository.AgentRepository
import com.example.ayun.workbee.domain.util.Resource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class GroupManagerViewModel(private val agentRepository: AgentRepository) : ViewModel() {
    private val _groupList = MutableStateFlow(listOf<FansGroup>())
    val groupList: StateFlow<List<FansGroup>> get() = _groupList
    /**
     * A rendezvous channel gives each result to one collector once, and send suspends until it is
     * received.
     */
    private val _updateResult = Channel<Resource<Unit>>()
    val updateResult: Flow<Resource<Unit>> =
        _updateResult.receiveAsFlow()
    /**
     * -1 means nothing is selected, which is also the value after a load when no group has isShow
     * equal to 1.
     */
    var checkedIndex by mutableStateOf(-1)
        private set

    init {
        getFanChatGroupsList()
    }

    private fun getFanChatGroupsList() {
        viewModelScope.launch {
            val res = agentRepository.getFanChatGroupsList()
            // On a non-success result, the list and selection keep their current values.
            if (res is Resource.Success) {
                _groupList.value = res.data ?: listOf()
                checkedIndex = _groupList.value.indexOfFirst { it.isShow == 1 }
            }
        }
    }

    fun checkIndex(index: Int, isChecked: Boolean) {
        if (!isChecked) {
            checkedIndex = -1
        } else {
            checkedIndex = index
        }
        // For example, checkIndex(2, true) edits groupList[2], while checkIndex(2, false) only
        // clears the selection.
        if (checkedIndex > -1) {
            viewModelScope.launch {
                val id = groupList.value[checkedIndex].id
                val res = agentRepository.editFanChatGroups(groupId = id)
                _updateResult.send(res)
            }
        }
    }
}
