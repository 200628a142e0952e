/*
 * Backs a user homepage screen. getUserHomepage and follow each launch a coroutine in
 * viewModelScope that collects a repository flow and writes every emitted value into a LiveData
 * the screen observes, so the collection ends when the ViewModel is cleared. isSimpleMode is
 * re-read from the config repository on every access, while userId is read only once, at
 * construction.
 */
package com.example.ayun.workbee.ui.user.homepage

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.UserHomepage
import com.example.ayun.workbee.domain.repository.ConfigRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.usecase.CallPhoneUseCase
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.SplashActivity
import kotlinx.coroutines.launch

class HomepageViewModel(
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val callPhoneUseCase: CallPhoneUseCase
) : ViewModel() {

    val userHomepage: MutableLiveData<OldResource<UserHomepage>> = MutableLiveData()
    val followResult: MutableLiveData<OldResource<Boolean>> = MutableLiveData()

    val isSimpleMode: Boolean
        get() = configRepository.getAgreeUserAgentArgs() == SplashActivity.AGREEMENT_REJECT

    /**
     * 我的ID
     */
    val userId: Int = userRepository.userId

    fun getUserHomepage(userId: Int, page: Int) {
        viewModelScope.launch {
            userRepository.userHomepage(userId, page,0).collect {
                userHomepage.value = it
            }
        }
    }
    fun callPhone(activity: FragmentActivity, userId: Int) {
        viewModelScope.launch {
            callPhoneUseCase.invoke(activity, userId, publishTime = null)
        }
    }

    /**
     * 关注用户
     */
    fun follow(userId: Int, isFollow: Boolean) {
        viewModelScope.launch {
            userRepository.follow(userId, isFollow).collect {
                // Only a success with non-null data becomes success(isFollow), so observers get
                // the follow state that was asked for rather than the reply body; anything else,
                // including a success with null data, goes through copyNothing.
                followResult.value =
                    if (it.status == Status.SUCCESS && it.data != null) {
                        OldResource.success(isFollow)
                    } else
                        it.copyNothing()
            }
        }
    }
}
