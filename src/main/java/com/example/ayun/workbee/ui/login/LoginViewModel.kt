/*
 * Runs the login screen's network calls in viewModelScope and publishes each emitted result to
 * observable holders. Third-party, SMS-code and one-click login all write to loginResult, and so
 * does a successful phone binding, so one observer can react to every way of finishing login.
 * Verification-code requests report through verifyCodeResult, and the graphic code lands in a
 * StateFlow.
 */
package com.example.ayun.workbee.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.GraphicVerifyCode
import com.example.ayun.workbee.data.remote.LoginBean
import com.example.ayun.workbee.domain.repository.LoginRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.SingleLiveEvent
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.domain.util.doOnSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LoginViewModel(
    private val loginRepository: LoginRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    var isChecked = false

    val verifyCodeResult = SingleLiveEvent<OldResource<Any?>>()
    val loginResult = SingleLiveEvent<OldResource<LoginBean>>()
    val bindPhoneResult = MutableLiveData<OldResource<Any>>()
    /**
     * Starts with an empty GraphicVerifyCode so collectors have a value before any request
     * completes.
     */
    val graphicVerifyCode = MutableStateFlow(GraphicVerifyCode(""))

    fun authLoginByType(type: String, token: String, openId: String) {
        viewModelScope.launch {
            loginRepository.loginAuthByType(type, token, openId).collect {
                loginResult.value = it
            }
        }
    }

    fun bindMobile(mobile: String, code: String, token: String) {
        viewModelScope.launch {
            // The token goes first here, ahead of mobile and code, unlike this method's own
            // parameter order.
            loginRepository.bindMobile(token, mobile, code).collect {
                bindPhoneResult.value = it
                // A successful binding is also sent to loginResult, so the login observer treats
                // it as a completed login. Other statuses reach only bindPhoneResult.
                if (it.status == Status.SUCCESS) loginResult.value = it
            }
        }
    }

    fun getVerifyCode(mobile: String, isLogin: Boolean = true, graphicCode: String = "") {
        // Maps the flag to the request type: true sends "login", false sends "bind_mobile".
        val type = if (isLogin) "login" else "bind_mobile"
        viewModelScope.launch {
            loginRepository.getVerifyCode(type, mobile, graphicCode).collect {
                verifyCodeResult.value = it
            }
        }
    }

    fun loginByCode(phone: String, code: String) {
        viewModelScope.launch {
            loginRepository.loginByCode(phone, code).collect {
                loginResult.value = it
            }
        }
    }

    fun onclickLogin(token: String, opToken: String, operator: String) {
        viewModelScope.launch {
            loginRepository.onclickLogin(token, opToken, operator).collect {
                loginResult.value = it
            }
        }

    }

    fun getGraphicVerifyCode(mobile: String) {
        viewModelScope.launch {
            // The flow is only written inside the success callback, so a failed request leaves the
            // previous graphic code in place.
            loginRepository.getGraphicVerifyCode(mobile).doOnSuccess {
                graphicVerifyCode.value = it
            }
        }
    }

}
