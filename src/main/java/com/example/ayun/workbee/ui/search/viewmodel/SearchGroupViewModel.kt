/*
 * Fetches the hot group list from the repository and republishes each emitted result through
 * hotGroups, unwrapping the nested payload on success. Each call to requestHotGroupList starts
 * another collector in viewModelScope.
 */
package com.example.ayun.workbee.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.GroupDetail
import com.example.ayun.workbee.domain.repository.GroupRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import kotlinx.coroutines.launch

class SearchGroupViewModel(
    private val groupRepository: GroupRepository
) : ViewModel() {

    val hotGroups: MutableLiveData<OldResource<List<GroupDetail>>> = MutableLiveData()

    fun requestHotGroupList() {
        viewModelScope.launch {
            groupRepository.hotGroupList().collect {
                // Only a success carrying data is unwrapped one level; a success with null data
                // goes through copyNothing like any other status.
                hotGroups.value = if (it.status == Status.SUCCESS && it.data != null) {
                    OldResource.success(it.data.data)
                } else {
                    it.copyNothing()
                }
            }
        }
    }
}
