/*
 * Loads the hot group list from GroupRepository into hotGroups and passes two UserRepository
 * queries straight through. requestHotGroupList follows the same pattern as the share-code
 * request. A success that carries a body is unwrapped to its inner list, and every other emission
 * goes through copyNothing, so observers of hotGroups receive non-success states as well as
 * results.
 */
package com.example.ayun.workbee.ui.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.GroupDetail
import com.example.ayun.workbee.domain.repository.GroupRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import kotlinx.coroutines.launch

class GroupViewModel(
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    val hotGroups = MutableLiveData<OldResource<List<GroupDetail>>>()

    fun requestHotGroupList() {
        viewModelScope.launch {
            groupRepository.hotGroupList().collect { resource ->
                hotGroups.value =
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        OldResource.success(resource.data.data)
                    } else resource.copyNothing()
            }
        }
    }

    /**
     * These helpers hold no state here and return whatever UserRepository gives on each call.
     */
    fun getJoinGroupTime() = userRepository.joinGroupTime()

    fun isLogin() = userRepository.isLogin()

}
