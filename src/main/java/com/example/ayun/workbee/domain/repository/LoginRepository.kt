/*
 * Wraps the login-related calls of ApiService as flows of OldResource and, on success, writes the
 * session into PreferenceStorage and signs in to or out of TUIKit. Each network call is an
 * anonymous NetworkResource whose createCall performs the request, and asFlow turns it into a
 * stream of resources. Login results pass through flatMapLogin, which chains the IM login for
 * accounts with a bound mobile and then stores their token and IM signature. Logout and account
 * removal need server success first, then log out of IM, then clear the stored login info.
 */
package com.example.ayun.workbee.domain.repository

import android.content.Context
import android.provider.Settings
import com.example.ayun.baseability.notification.PushUtils
import com.example.ayun.workbee.App
import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.DataBean
import com.example.ayun.workbee.data.remote.LoginBean
import com.example.ayun.workbee.domain.util.NetworkResource
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.domain.util.doSimpleRequest
import com.example.ayun.workbee.util.IntentUtils
import com.example.ayun.workbee.util.toast
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import timber.log.Timber

/**
 * Overview
 * 负责登录/登出, 短信验证码和登录IM的repository
 *
 * @see ApiService
 * @see PreferenceStorage
 */
class LoginRepository(
    private val context: Context,
    private val apiService: ApiService,
    internal val preferenceStorage: PreferenceStorage
) {

    /**
     * 适用于 [bindMobile], [loginAuthByType], [loginByCode], [onclickLogin]
     *
     * 将登录结果转换为[LoginBean],
     * 已绑定手机号时保存在 [preferenceStorage] 中
     *
     */
    private fun Flow<OldResource<DataBean<LoginBean>>>.flatMapLogin(): Flow<OldResource<LoginBean>> {
        // Upstream resources are handled one at a time. A LoginBean with has_mobile non-zero is
        // replaced by the IM login flow, so the resource seen downstream then reflects the IM
        // result, not the HTTP status.
        return flatMapConcat {
                val data = it.data?.data
                if (data != null) {
                    if (data.has_mobile != 0) {
                        // 已绑定手机号, 登录IM
                        timLogin(data)
                    } else {
                        // 未绑定手机号, 不登录IM
                        flow {
                            // Without a bound mobile the bean is still passed on when the request
                            // succeeded, but the map step below stores nothing for it.
                            emit(
                                if (it.status == Status.SUCCESS)
                                    OldResource.success(data)
                                else
                                    it.copyNothing()
                            )
                        }
                    }
                } else {
                    flow {
                        emit(it.copyNothing())
                    }
                }
            }.map {
                // Only resources carrying a LoginBean with has_mobile non-zero reach storage. User
                // id, token, share code, party (2 when user is null), IM signature and join-group
                // count are written together here.
                val d = it.data
                if (d != null) {
                    if (d.has_mobile != 0) {
                        // 已绑定手机号
                        preferenceStorage.userId = d.userId
                        preferenceStorage.token = d.token
                        preferenceStorage.shareCode = d.share_code
                        preferenceStorage.party = d.user?.party ?: 2
                        preferenceStorage.imSign = d.user_sig
                        preferenceStorage.joinGroupTimes = d.join_group_times
                    }
                }
                it
            }
    }

    /**
     * 注销IM, 成功|失败都会返回SUCCESS
     */
    private fun timLogout(): Flow<OldResource<Void>> {
        // Emits at most one resource per callback and stays open until the collector cancels,
        // since nothing here closes the channel. isActive avoids sending after cancellation.
        return callbackFlow<OldResource<Void>> {
            TUIKit.logout(object : IUIKitCallBack {
                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    Timber.e("timLogout onError: ")
                    if (isActive)
                        trySend(OldResource.success(null)).isSuccess
                }

                override fun onSuccess(data: Any?) {
                    Timber.d("timLogout onSuccess: ")
                    // TUIKit is uninitialised only after a successful logout; on error it stays
                    // initialised.
                    TUIKit.unInit()
                    if (isActive)
                        trySend(OldResource.success(null)).isSuccess
                }
            })

            awaitClose()
        }
    }

    /**
     * Goes through flatMapLogin, so a result with has_mobile set triggers the IM login and is
     * stored.
     */
    fun bindMobile(token: String, mobile: String, code: String) =
        object : NetworkResource<DataBean<LoginBean>>() {
            override suspend fun createCall() = apiService.bindMobile(token, mobile, code)
        }.asFlow().flatMapLogin()

    suspend fun getGraphicVerifyCode(mobile: String) =
        doSimpleRequest {
            apiService.graphicVerifyCode(mobile)
        }

    /**
     * Not passed through flatMapLogin, so a successful request stores nothing.
     */
    fun getVerifyCode(type: String, mobile: String, graphicCode: String): Flow<OldResource<Any?>> =
        object : NetworkResource<Any>() {
            override suspend fun createCall() =
                apiService.getVerifyCode(type, mobile, graphicCode)
        }.asFlow()

    fun loginAuthByType(type: String, token: String, openId: String?) =
        object : NetworkResource<DataBean<LoginBean>>() {
            override suspend fun createCall() = apiService.loginAuthByType(type, token, openId)
        }.asFlow().flatMapLogin()

    fun loginByCode(mobile: String, code: String): Flow<OldResource<LoginBean>> {
        // Reading ANDROID_ID falls back to an empty ID on any exception instead of failing the
        // login. The same value is sent in three parameters along with the push registration ID.
        val deviceID = try {
            Settings.Secure.getString(App.instance.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            ""
        }
        return object : NetworkResource<DataBean<LoginBean>>() {
            override suspend fun createCall() = apiService.loginByCode(
                mobile, code, deviceID, deviceID, deviceID,
                PushUtils.getRegistrationID(context)
            )
        }.asFlow().flatMapLogin()

    }

    /**
     * 登出
     */
    fun loginOut(): Flow<OldResource<Any?>> {
        return object : NetworkResource<Any>() {
            override suspend fun createCall() = apiService.logout()
        }.asFlow().flatMapConcat {
            // The IM session is closed only after the server logout succeeds; a failed request is
            // forwarded and local login info is kept.
            if (it.status == Status.SUCCESS) {
                timLogout()
            } else {
                flow {
                    emit(it.copyNothing())
                }
            }

        }.map {
            if (it.status == Status.SUCCESS) {
                // timLogout reports success even on IM errors, so local login info is cleared
                // whenever the server call succeeded.
                preferenceStorage.clearLoginInfo()
            }
            it
        }
    }

    /**
     * 注销账号
     */

    fun logoffAccount(): Flow<OldResource<Any?>> {
        return object : NetworkResource<Any>() {
            override suspend fun createCall() = apiService.logoffAccount(2)
        }.asFlow().flatMapConcat {
            // Same sequence as loginOut, but with the account-removal endpoint.
            if (it.status == Status.SUCCESS) {
                timLogout()
            } else {
                flow {
                    emit(it.copyNothing())
                }
            }

        }.map {
            if (it.status == Status.SUCCESS) {
                preferenceStorage.clearLoginInfo()
            }
            it
        }
    }


    /**
     * 一键登录接口
     */
    fun onclickLogin(
        token: String, opToken: String, operator: String
    ): Flow<OldResource<LoginBean>> {
        return object : NetworkResource<DataBean<LoginBean>>() {
            override suspend fun createCall() = apiService.onClickLogin(
                token, opToken, operator, "YOUR_APP_SIGN", PushUtils.getRegistrationID(context)
            )
        }.asFlow().flatMapLogin()
    }

    /**
     * 登录IM
     * 账号在其他设备登录时 onError 返回 code = 6208, 此时清除登录信息并跳转到登录页
     */
    fun timLogin(): Flow<OldResource<Any?>> {
        // Restores the IM session from stored data. Without a token or a saved IM signature it
        // emits a single none resource and never calls TUIKit.
        if (preferenceStorage.token.isEmpty()) {
            return flow {
                emit(OldResource.none())
            }
        }
        val imSign = preferenceStorage.imSign
        if (imSign.isNotEmpty()) {
            // The private timLogin reads only userId and user_sig, so the other fields are filled
            // with empty strings and zero.
            val loginInfo = LoginBean(preferenceStorage.userId, "", "", imSign, 0)
            return timLogin(loginInfo)
        }
        return flow {
            emit(OldResource.none())
        }
    }

    private fun timLogin(loginInfo: LoginBean): Flow<OldResource<LoginBean>> {
        // Emits the given loginInfo on success. This path skips flatMapLogin's map, so nothing is
        // stored here.
        return callbackFlow<OldResource<LoginBean>> {
            TUIKit.login(
                loginInfo.userId.toString(),
                loginInfo.user_sig,
                object : IUIKitCallBack {
                    override fun onError(module: String, code: Int, desc: String) {
                        Timber.e("timLogin onError: ")
                        // The session is cleared and the login screen started before the error is
                        // emitted, so collectors receive the error after the redirect has begun.
                        if (code == 6208) {
                            preferenceStorage.clearLoginInfo()
                            toast("您的账号在其他设备登录,请重新登录")
                            IntentUtils.startToLogin()
                        }
                        if (isActive)
                            trySend(OldResource.error(desc, code, null)).isSuccess
                    }

                    override fun onSuccess(data: Any?) {
                        Timber.d("timLogin onSuccess: ")
                        if (isActive)
                            trySend(OldResource.success(loginInfo)).isSuccess
                    }
                })
            // Keeps the flow open until cancelled so the one-shot callback can still deliver its
            // result.
            awaitClose()
        }
    }
}
