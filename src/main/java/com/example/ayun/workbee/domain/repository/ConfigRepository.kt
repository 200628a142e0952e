/*
 * Wraps remote calls and preference storage for app settings: the category list, global server
 * settings, the chosen work type and two user flags. Fetched categories are kept in
 * categoriesData, and getSelectedAllCategory reads from that cache, so it returns an empty list
 * until getCategories has loaded data. getGlobalConfig fills config and may post to appUpdate.
 */
package com.example.ayun.workbee.domain.repository

import androidx.lifecycle.MutableLiveData

import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.CategoryData
import com.example.ayun.workbee.data.remote.Config
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.domain.config.UpdateVersionInfo
import com.example.ayun.workbee.domain.util.NetworkResource
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.domain.util.doSimpleRequest
import com.example.ayun.workbee.domain.util.toResource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ConfigRepository constructor(private val apiService: ApiService, private val storage: PreferenceStorage) {
    /**
     * Assigned only when getGlobalConfig succeeds with data, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: Config
    var categoriesData: MutableLiveData<CategoryData> = MutableLiveData()

    val appUpdate: MutableLiveData<UpdateVersionInfo> = MutableLiveData()

    fun getAgreeUserAgentArgs() = storage.agreeUserAgentArgs

    fun setAgreeUserAgentArgs(arg: Int) {
        storage.agreeUserAgentArgs = arg
    }

    fun getOpenNotifyTip() = storage.openNotifyTip
    fun setOpenNotifyTip(open: Boolean) {
        storage.openNotifyTip = open
    }

    /**
     * Emits Success(true) when categories are already cached. Otherwise the success value is
     * whether the fetched response's inner data is non-null, and other statuses are converted with
     * copyNothing.
     */
    suspend fun getCategories(): Flow<Resource<Boolean> > {
        val liveData = categoriesData.value

        // Categories already cached: report success without a network call
        return if (liveData?.data.isNullOrEmpty()) object : NetworkResource<CategoryData>() {
            override suspend fun createCall() = apiService.categoryList()
        }.asFlow().map {
            val data = it.data
            // Caches any emission that carries data, whatever its status, so later calls can skip
            // the network.
            if (data != null)
                categoriesData.value = data
            val result: OldResource<Boolean> = if (it.status == Status.SUCCESS && data != null)
                OldResource.success(data.data != null)
            else it.copyNothing()
            return@map result.toResource()
        } else {
            return flow { emit(Resource.Success(true)) }
        }
    }

    /**
     * Matches the stored workTypeId only against children, never top-level categories, and returns
     * all siblings of the first match. For example, stored id 5 under category A gives A.children.
     */
    fun getSelectedAllCategory(): List<ConfigData.Category> {
        val workType = storage.workTypeId
        val categories = categoriesData.value?.data ?: listOf()
        for (category in categories){
            for (child in category.children){
                if (child.id == workType)  return category.children
            }
        }
        return listOf()
    }

    /**
     * Built only from storage, so it reflects the last saveCategory even before categories are
     * loaded.
     */
    fun getSelectedCategory(): ConfigData.Category {
        return ConfigData.Category(id = storage.workTypeId, name = storage.workTypeName)
    }

    fun saveCategory(data: ConfigData.Category): Unit {
        storage.workTypeId = data.id
        storage.workTypeName = data.name
    }

    /**
     * Returns Success(false) for both a failed request and null data, so callers never receive an
     * error Resource.
     */
    suspend fun getGlobalConfig(): Resource<Boolean> {
        return doSimpleRequest { apiService.globalSetting() }.run {
            if (this is Resource.Success && data != null) {
                config = data
                // An update is offered only when the server's androidVersion is above 361, and it
                // is forced when the installed build (361) is below androidForceUpdateVersion.
                if (config.androidVersion > 361) {
                    appUpdate.value = UpdateVersionInfo(
                        isForce = 361 < config.androidForceUpdateVersion,
                    )
                }

                Resource.Success(true)
            } else Resource.Success(false)
        }
    }

}
