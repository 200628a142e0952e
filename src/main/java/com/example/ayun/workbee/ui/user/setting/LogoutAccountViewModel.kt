/*
 * logout starts a coroutine in viewModelScope that collects the repository's logoffAccount flow.
 * It posts every emitted resource to logoutResult for observers.
 */
package com.example.ayun.workbee.ui.user.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.repository.LoginRepository
import com.example.ayun.workbee.domain.util.OldResource
import kotlinx.coroutines.launch

class LogoutAccountViewModel(private val loginRepository: LoginRepository) : ViewModel() {

    val logoutResult = MutableLiveData<OldResource<Any?>>()

    fun logout() {
        viewModelScope.launch {
            loginRepository.logoffAccount().collect { resource ->
                logoutResult.value = resource
            }
        }
    }
}
