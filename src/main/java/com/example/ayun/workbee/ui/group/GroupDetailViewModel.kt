/*
 * Holds the state of a group detail screen. Each public method launches a coroutine in
 * viewModelScope, calls GroupRepository or PayRepository, and writes the result into an observable
 * holder the UI watches. Edits, exit and detail loading collect repository flows, so every emitted
 * status reaches the UI, while joining stores a single returned result in a StateFlow.
 * consumeHoney depends on a detail already loaded by requestGroupDetail.
 */
package com.example.ayun.workbee.ui.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.GroupDetail
import com.example.ayun.workbee.data.remote.HoneyCheck
import com.example.ayun.workbee.domain.repository.GroupRepository
import com.example.ayun.workbee.domain.repository.PayRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.SingleLiveEvent
import com.example.ayun.workbee.domain.util.Status
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GroupDetailViewModel(
    private val groupRepository: GroupRepository,
    private val incomeRepository: PayRepository,
) : ViewModel() {

    val groupDetail = SingleLiveEvent<OldResource<GroupDetail>>()
    val exitGroup = SingleLiveEvent<OldResource<Any>>()
    /**
     * Starts as Loading, so a collector sees Loading before joinGroup has ever been called.
     */
    private val _joinGroup = MutableStateFlow<Resource<HoneyCheck>>(Resource.Loading)
    val joinGroup: StateFlow<Resource<HoneyCheck>> = _joinGroup
    val consumeHoneyResult = MutableLiveData<Resource<Unit>>()

    val refreshAnnouncement = SingleLiveEvent<String>()
    val refreshName = SingleLiveEvent<String>()
    val refreshAvatar = SingleLiveEvent<String>()

    val editAnnouncementResult = SingleLiveEvent<OldResource<Any>>()
    val editInfo = SingleLiveEvent<OldResource<Any>>()

    fun consumeHoney() {
        // Does nothing until requestGroupDetail has stored a result that carries data; the group
        // id is taken from that stored detail.
        groupDetail.value?.data?.let { detail ->
            viewModelScope.launch {
                consumeHoneyResult.value = incomeRepository.consumeHoneys(detail.id.toString(), 2)
            }
        }
    }

    fun editAnnouncement(groupId: String, content: String) {
        viewModelScope.launch {
            groupRepository.editGroupInfo(groupId, notice = content).collect { result ->
                editAnnouncementResult.value = result
                // The refresh event fires only on success, carrying the text that was sent, so the
                // screen can show it without reloading the detail.
                if (result.status == Status.SUCCESS) {
                    refreshAnnouncement.value = content
                }
            }
        }
    }

    fun editGroupInfo(groupId: String, name: String?, avatar: String? = null) {
        viewModelScope.launch {
            groupRepository.editGroupInfo(groupId, name, avatar = avatar).collect {
                editInfo.value = it
                if (it.status == Status.SUCCESS) {
                    // A null name or an omitted avatar is sent as an empty string, and both
                    // refresh events fire even when only one field was edited.
                    refreshName.value = name.orEmpty()
                    refreshAvatar.value = avatar.orEmpty()
                }
            }
        }
    }

    fun exitGroup(groupId: String) {
        viewModelScope.launch {
            groupRepository.exitGroup(groupId).collect {
                exitGroup.value = it
            }
        }
    }

    fun joinGroup(groupId: String) {
        viewModelScope.launch {
            // joinGroupV3 returns one Resource rather than a flow, so only its final result is
            // stored.
            _joinGroup.value = groupRepository.joinGroupV3(groupId)
        }
    }

    fun requestGroupDetail(groupId: String) {
        viewModelScope.launch {
            groupRepository.groupDetail(groupId).collect { result ->
                groupDetail.value = with(result){
                    // On success the nested data field is unwrapped. Any other status, or success
                    // without data, goes through copyNothing, which yields the
                    // OldResource<GroupDetail> type that the holder needs.
                    if (status == Status.SUCCESS && data != null) OldResource.success(data.data) else result.copyNothing()
                }
            }
        }
    }
}
