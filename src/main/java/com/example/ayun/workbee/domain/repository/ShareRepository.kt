/*
 * Turns share-code and organization API calls into results the caller can consume. Most methods
 * build an anonymous NetworkResource whose createCall supplies the Retrofit request, and they
 * expose it as a Flow of OldResource through asFlow. createShareCode2 is the exception: it
 * suspends and returns a single Resource through doSimpleRequest. The repository holds no state
 * beyond the ApiService it is given.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.BaseResult
import com.example.ayun.workbee.data.remote.DataBean
import com.example.ayun.workbee.data.remote.ShareCodeDetail
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.data.remote.request.ShareParamsRequest
import com.example.ayun.workbee.data.remote.request.ShareRequest
import com.example.ayun.workbee.domain.util.NetworkResource
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.doSimpleRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class ShareRepository(private val apiService: ApiService) {


    /**
     * Parameters are passed to ShareParamsRequest in the order topicId, groupId. For example,
     * createShareCode(1, groupId = "g") builds ShareRequest(1, ShareParamsRequest(null, "g")).
     * Omitted ids stay null.
     */
    fun createShareCode(
        type: Int,
        groupId: String? = null,
        topicId: String? = null
    ): Flow<OldResource<DataBean<String>>> = object : NetworkResource<DataBean<String>>() {
        override suspend fun createCall(): Response<BaseResult<DataBean<String>>> =
            apiService.createCode(ShareRequest(type, ShareParamsRequest(topicId, groupId)))
    }.asFlow()


    /**
     * Sends the same ShareRequest as createShareCode, but to createCode2, and returns the code as
     * a Resource<String> instead of a Flow.
     */
    suspend fun createShareCode2(
        type: Int,
        groupId: String? = null,
        topicId: String? = null
    ): Resource<String> = doSimpleRequest {
        apiService.createCode2(ShareRequest(type, ShareParamsRequest(topicId, groupId)))
    }

    /**
     * page is forwarded unchanged to myOrganization, with no bounds check here.
     */
    fun getMyOrganization(page: Int): Flow<OldResource<DataBean<List<UserInfo>>>> =
        object : NetworkResource<DataBean<List<UserInfo>>>() {
            override suspend fun createCall(): Response<BaseResult<DataBean<List<UserInfo>>>> =
                apiService.myOrganization(page)
        }.asFlow()

    /**
     * code goes to shareCodeDetail as given; an empty string is sent as is.
     */
    fun getShareCodeDetail(code: String): Flow<OldResource<DataBean<ShareCodeDetail>>> =
        object : NetworkResource<DataBean<ShareCodeDetail>>() {
            override suspend fun createCall(): Response<BaseResult<DataBean<ShareCodeDetail>>> =
                apiService.shareCodeDetail(code)
        }.asFlow()


}
