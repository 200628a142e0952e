/*
 * Loads one page of the user's organization from ShareRepository and publishes it as a Resource
 * list, alongside today's counters. Each emission of the repository flow replaces myOrganization.
 * A success with non-null data is unwrapped to its inner list, and any other emission keeps its
 * status without the payload. On success, the same response also updates three Compose int states
 * and two StateFlows.
 */
package com.example.ayun.workbee.ui.user.invite

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.domain.repository.ShareRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.domain.util.asResult
import com.example.ayun.workbee.domain.util.doOnSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InviteViewModel @Inject constructor(
    private val shareRepository: ShareRepository
) : ViewModel() {

    /**
     * Holds Loading until the first emission arrives.
     */
    private val _myOrganization: MutableStateFlow<Resource<List<UserInfo>>> =
        MutableStateFlow(Resource.Loading)
    val myOrganization: StateFlow<Resource<List<UserInfo>>> =
        _myOrganization


    val value1 = mutableIntStateOf(0)
    val value2 = mutableIntStateOf(0)
    val value3 = mutableIntStateOf(0)

    val todayDownloadCount = MutableStateFlow(0)
    val todayTopicCount = MutableStateFlow(0)
    /**
     * Each call starts a separate collection in viewModelScope, which ends when the view model is
     * cleared.
     */
    fun requestOrganization(page: Int) {

        viewModelScope.launch {

            shareRepository.getMyOrganization(page).collect { res ->

                _myOrganization.value =
                    (if (res.status == Status.SUCCESS && res.data != null) {
                        OldResource.success(res.data.data)
                    } else {
                        // This branch covers loading, failure and a success whose data is null.
                        res.copyNothing()
                    }).asResult()

                // The counters come from the outer response object rather than from the list, and
                // they keep their last values when an emission is not a success.
                res.doOnSuccess {
                    value1.intValue = it.todayDownloadCount
                    value2.intValue = it.todayTopicCount
                    value3.intValue = it.latestDaysActiveUserCount

                    todayDownloadCount.value = it.todayDownloadCount
                    todayTopicCount.value = it.todayTopicCount
                }

            }
        }

    }


}
