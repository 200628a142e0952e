/*
 * Joins a group through the repository and sets a Compose boolean once a success status arrives,
 * so the screen can react; any other status leaves the state unchanged.
 */
package com.example.ayun.workbee.ui.message

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.repository.GroupRepository
import com.example.ayun.workbee.domain.util.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MessageDetailViewModel @Inject constructor(private val groupRepository: GroupRepository) :
    ViewModel() {
    /**
     * Starts false; this view model only ever sets it to true and never resets it.
     */
    val state: MutableState<Boolean> = mutableStateOf(false)

    fun applyInvite(groupId: String?) {
        // A null group id does nothing, and no coroutine is launched.
        groupId?.let {
            viewModelScope.launch {
                // Every emission is checked until the flow completes or viewModelScope is
                // cancelled.
                groupRepository.joinGroup(groupId, false).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            state.value = true
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
