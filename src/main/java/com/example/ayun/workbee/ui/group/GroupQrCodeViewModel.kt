/*
 * Requests a share code for a group from ShareRepository and publishes each emitted resource to
 * groupCode. A success that carries a body is unwrapped to its inner data string. Any other
 * emission is converted with copyNothing.
 */
package com.example.ayun.workbee.ui.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.repository.ShareRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import kotlinx.coroutines.launch

class GroupQrCodeViewModel(private val shareRepository: ShareRepository) : ViewModel() {

    val groupCode = MutableLiveData<OldResource<String>>()

    fun createQrCodeByGroupId(groupId: String) {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when the ViewModel is cleared and
            // sets value on the main thread.
            shareRepository.createShareCode(2, groupId).collect { resource ->
                groupCode.value =
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        OldResource.success(resource.data.data)
                    } else resource.copyNothing()
            }
        }
    }

}
