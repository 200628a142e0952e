/*
 * Decides from the global settings call whether an update should be offered, and toggles push
 * delivery while keeping the saved notification flag in step. getVersionConfig maps the network
 * result into a flow of update info.
 */
package com.example.ayun.workbee.domain.repository

import android.content.Context

import com.example.ayun.baseability.notification.PushUtils
import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.Config
import com.example.ayun.workbee.domain.agent.AgentInfo
import com.example.ayun.workbee.domain.config.UpdateVersionInfo
import com.example.ayun.workbee.domain.util.NewNetworkResource
import com.example.ayun.workbee.domain.util.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

/**
 * 推送信息的存储
 */
class PushRepository constructor(
    private val context: Context,
    private val preferenceStorage: PreferenceStorage,
    private val apiService: ApiService
) {
    //缓存代理信息
    val info = MutableStateFlow<AgentInfo?>(null)

    fun getVersionConfig(): Flow<Resource<UpdateVersionInfo>> {
        return object : NewNetworkResource<Config>() {
            override suspend fun createCall()=apiService.globalSetting()
        }.asFlow().flatMapConcat {
            if (it is Resource.Success && it.data != null) {
                val versionCode = it.data.androidVersion
                // Example: androidVersion 370 with androidForceUpdateVersion 365 gives
                // UpdateVersionInfo(true); androidVersion 361 or lower gives Success(null).
                if (versionCode > 361) {
                    // Forced when the installed build (361) is below the force version.
                    val force: Boolean = 361 < it.data.androidForceUpdateVersion
                    flow {
                        emit(Resource.Success(UpdateVersionInfo(force)))
                    }
                } else {
                    flow {
                        emit(Resource.Success(null))
                    }
                }
            } else {
                // Loading, error, or success without data map to an empty flow, so collectors
                // receive nothing for those emissions.
                flow {

                }
            }

        }
    }

    fun resumePush() {
        PushUtils.resumePush(context)
        preferenceStorage.isNotifySwitch = true
    }

    fun stopPush() {
        PushUtils.stopPush(context)
        preferenceStorage.isNotifySwitch = false
    }

    fun isNotifySwitch(): Boolean {
        return preferenceStorage.isNotifySwitch
    }

    fun setNotifySwitch(value: Boolean) {
        // Only changes the stored flag; unlike resumePush and stopPush it does not call PushUtils.
        preferenceStorage.isNotifySwitch = value
    }
}
