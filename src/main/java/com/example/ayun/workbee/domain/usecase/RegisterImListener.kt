/*
 * Registers and removes one IM event listener with TUIKit. The listener is created lazily and then
 * reused, so remove takes off the same instance that invoke added.
 */
package com.example.ayun.workbee.domain.usecase

import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.util.IntentUtils
import com.example.ayun.workbee.util.toast
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import timber.log.Timber

class RegisterImListener(
    private val preferenceStorage: PreferenceStorage
) {

    private val listener by lazy {
        object : IMEventListener() {
            /**
             * On forced offline it logs, clears the stored login info, shows a toast and opens the
             * login screen.
             */
            override fun onForceOffline() {
                Timber.tag("RegisterImListener").e("onForceOffline")
                preferenceStorage.clearLoginInfo()
                toast("您的账号在其他设备登录,请重新登录")
                IntentUtils.startToLogin()
            }

            override fun onConnected() {
                Timber.tag("RegisterImListener").e("onConnected")
            }

            override fun onUserSigExpired() {
                super.onUserSigExpired()

            }
        }
    }

    operator fun invoke() {
        // 注册 IM 消息监听器
        TUIKit.addIMEventListener(listener)
    }


    fun remove() {
        TUIKit.removeIMEventListener(listener)
    }
}
