/*
 * Backs a user card screen: it reads the viewed user's id and a group id from saved state, starts
 * loading that user's homepage at construction, and exposes results through LiveData. The follow,
 * call and group actions each launch in viewModelScope, so work still running is cancelled when
 * the ViewModel is cleared.
 */
package com.example.ayun.workbee.ui.live.user

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.UserHomepage
import com.example.ayun.workbee.domain.repository.GroupRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.usecase.CallPhoneUseCase
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import kotlinx.coroutines.launch

class UserCardViewModel(
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val callPhoneUseCase: CallPhoneUseCase,
    stateHandle: SavedStateHandle
) : ViewModel() {
    val homepage = MutableLiveData<OldResource<UserHomepage>>()
    val userId: Int
    private val groupId: String
    val myUserId: Int
    val followResult = MutableLiveData<OldResource<Boolean>>()

    init {
        // Any numeric type is accepted and truncated to Int; a missing key fails construction with
        // IllegalStateException.
        userId = stateHandle.get<Any>("userId")?.let {
            (it as Number).toInt()
        } ?: throw IllegalStateException("Required value was null.")
        // A non-String value here throws ClassCastException rather than the IllegalStateException
        // used for a missing key.
        groupId = stateHandle.get<Any>("groupId")?.let {
            it as String
        } ?: throw IllegalStateException("Required value was null.")
        myUserId = userRepository.userId
        // Must run after userId is assigned because the load reads it; the request starts as soon
        // as the ViewModel is created.
        getUserHomePage()
    }

    private fun getUserHomePage() {
        viewModelScope.launch {
            userRepository.userHomepage(userId, 1).collect {
                // Each emission from the flow, whatever its status, replaces the current homepage
                // value.
                homepage.value = it
            }
        }
    }

    fun callPhone(activity: FragmentActivity) {
        viewModelScope.launch {
            callPhoneUseCase.invoke(activity, userId, null)
        }
    }

    fun follow(isFollow: Boolean) {
        viewModelScope.launch {
            userRepository.follow(userId, isFollow).collect {
                // On success the result carries the requested follow state, not the response data
                val result = if (it.status == Status.SUCCESS && it.data != null) {
                    val success = it.data
                    OldResource.success(isFollow)
                } else {
                    it.copyNothing()
                }
                followResult.value = result
            }
        }
    }

    fun isMine(): Boolean {
        // Both ids are fixed at construction, so a later change to the repository's user id is not
        // reflected here.
        return userId == myUserId
    }

    fun pullBlack() {
        viewModelScope.launch {
            groupRepository.pullback(groupId, userId)
        }
    }
}
