/*
 * Loads a group's members from the repository, removes members, and filters the loaded list by
 * nickname. Loading fills `members`, which both `filterKeyword` and the filter flow read, so
 * filtering only works after a successful load. Keywords pass through a debounced state flow that
 * rebuilds the filtered list for the newest keyword.
 */
package com.example.ayun.workbee.ui.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.launch

class GroupMemberViewModel(private val groupRepository: GroupRepository) : ViewModel() {
    val members = MutableLiveData<OldResource<List<GroupDetail.ChatGroupUser>?>>()

    // "null" marks that no keyword has been entered yet
    private val _stateFlow = MutableStateFlow("null")

    val deleteResult = MutableLiveData<OldResource<List<Int>?>>()

    /**
     * A keyword must stay unchanged for 500 ms before it is used. The "null" sentinel is dropped,
     * and `transformLatest` cancels an unfinished filter when a newer keyword arrives.
     */
    val filterResult: LiveData<List<GroupDetail.ChatGroupUserInfo?>> =
        _stateFlow.debounce(500).filter { it != "null" }.transformLatest {
            emitAll(getFilterListFlow(it))
        }.asLiveData()

    fun allGroupMember(groupId: String) {
        viewModelScope.launch {
            // On success only the nested member list is kept; other statuses are passed on through
            // `copyNothing`.
            groupRepository.allGroupMember(groupId).collect { res ->
                members.value =
                    if (res.status == Status.SUCCESS && res.data != null) OldResource.success(
                        res.data.data.data
                    )
                    else res.copyNothing()
            }
        }
    }

    fun deleteGroupMembers(groupId: String, userIds: List<Int>, positions: List<Int>) {
        viewModelScope.launch {
            // On success the caller's row positions are published instead of the server data, so
            // the UI knows which rows to remove.
            groupRepository.removeGroupMembers(groupId, userIds).collect { res ->
                deleteResult.value =
                    if (res.status == Status.SUCCESS && res.data != null) OldResource.success(
                        positions
                    )
                    else res.copyNothing()
            }
        }
    }

    fun filterKeyword(keyword: String) {
        // Keywords are ignored until members hold data. The StateFlow also skips a keyword equal
        // to the current one, so that keyword is not filtered again.
        if (members.value?.data != null) {
            _stateFlow.value = keyword
        }
    }

    private fun getFilterListFlow(value: String): Flow<List<GroupDetail.ChatGroupUserInfo?>> {
        // The list is read when the flow is built, so a later reload does not change this result.
        val data = members.value?.data ?: emptyList()
        return flow {
            if (value.isBlank()) {
                emit(data.map { it?.user })
            } else {
                emit(
                    data.filter {
                        // The match is case-sensitive, so "An" matches "Anna" but not "anna".
                        // Entries with a null user or nickname never match.
                        it?.user?.nickname?.contains(value) == true
                    }.map { it?.user }
                )
            }
        }
    }
}
