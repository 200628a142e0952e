/*
 * Turns scanned text into a share-code lookup and, on request, an organization join. Each flow's
 * emissions are published through LiveData, collected in viewModelScope, for ScanCodeActivity to
 * observe.
 */
package com.example.ayun.workbee.ui.scan

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.ShareCodeDetail
import com.example.ayun.workbee.domain.repository.OrganizationRepository
import com.example.ayun.workbee.domain.repository.ShareRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import kotlinx.coroutines.launch

class ScanCodeViewModel(
        private val shareRepository: ShareRepository,
        private val organizationRepository: OrganizationRepository
) : ViewModel() {

    val codeDetail = MutableLiveData<OldResource<ShareCodeDetail>>()

    val joinResult = MutableLiveData<OldResource<Any>>()

    /**
     * 通过code获取请求实体
     */
    fun getCodeDetailByUrl(url: String) {
        // Example: text ending in ?code=abc yields abc. Text without a code query parameter yields
        // null, so nothing is requested and codeDetail keeps its previous value.
        val code = Uri.parse(url)
                .getQueryParameter("code")

        if (code != null) {
            viewModelScope.launch {
                shareRepository.getShareCodeDetail(code).collect {
                    // A success with a body is unwrapped one level (it.data.data) into a new
                    // success resource; every other emission goes through copyNothing.
                    codeDetail.value = if (it.status == Status.SUCCESS && it.data != null) {
                        OldResource.success(it.data.data)
                    } else it.copyNothing()
                }
            }
        }
    }

    fun joinOrganizationRepository(code: String) {
        viewModelScope.launch {
            organizationRepository.joinOrganization(code).collect {
                // Every emission, loading included, is forwarded; the activity acts only on
                // SUCCESS.
                joinResult.value = it
            }
        }
    }
}
