package com.example.ayun.workbee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.example.ayun.baseability.notification.PushUtils

import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.domain.repository.PermissionRepository
import com.example.ayun.workbee.ui.AppViewModel
import com.example.ayun.workbee.ui.user.UserViewModel
import com.example.ayun.workbee.util.ActivityStackManager
import com.example.ayun.workbee.util.PermissionInterceptor
import com.example.ayun.workbee.util.ToastUtils
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions

/**
 * The application. Hilt_App injects the fields below before onCreate goes on; the app-wide view
 * models (AppViewModel, the shared UserViewModel) live in its own ViewModelStore, so every screen
 * sees the same ones for as long as the process runs.
 */
class App : Hilt_App(), ViewModelStoreOwner {

    lateinit var gson: Gson

    lateinit var storage: PreferenceStorage

    /**
     * AppModule's factory, which builds the shared UserViewModel.
     */
    lateinit var viewmodelFactory: ViewModelProvider.Factory

    lateinit var permissionRepository: PermissionRepository

    override val viewModelStore = ViewModelStore()

    override fun onCreate() {
        instance = this
        super.onCreate()
        ToastUtils.init(this)
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance())
        XXPermissions.setInterceptor(PermissionInterceptor(storage, permissionRepository))
        login = storage.token.isNotEmpty()
        // The SDKs start only once the user has agreed to the user agreement (SplashActivity).
        if (storage.agreeUserAgentArgs == 1) initThirdModule()
    }

    /**
     * Starts the SDKs that wait for the user's agreement: push (JPush), whose registration id the
     * login requests send, so the login screen calls this before the user logs in.
     */
    fun initThirdModule() {
        PushUtils.init(this)
    }

    companion object {
        lateinit var instance: App
            private set

        /**
         * Whether a user is logged in: set from the stored token at start, and by MainActivity each
         * time it starts.
         */
        var login = false

        @JvmName("requireInstance")
        fun getInstance(): App = instance

        fun isLogin() = login

        val appViewModel: AppViewModel
            get() = getAppScopeViewModel(AppViewModel::class.java)

        @JvmName("requireAppViewModel")
        fun getAppViewModel(): AppViewModel = appViewModel

        val userViewModel: UserViewModel
            get() = ViewModelProvider(instance, instance.viewmodelFactory)[UserViewModel::class.java]

        /**
         * A view model kept for the whole process, one per class.
         */
        fun <T : ViewModel> getAppScopeViewModel(modelClass: Class<T>): T =
            ViewModelProvider(instance)[modelClass]
    }
}
