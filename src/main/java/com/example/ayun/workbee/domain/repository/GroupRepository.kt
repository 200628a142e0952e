/*
 * Wraps the group endpoints of ApiService for callers that collect results. Most methods build an
 * anonymous NetworkResource or NewNetworkResource whose createCall makes exactly one ApiService
 * request, and return its asFlow. The remaining methods are suspend functions that hand one
 * request to doSimpleRequest and return its result directly instead of a Flow. joinGroup also
 * updates the join counter in PreferenceStorage. getBlackList converts its result into MineRelated
 * users before returning.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.BaseResult
import com.example.ayun.workbee.data.remote.BlackListDto
import com.example.ayun.workbee.data.remote.DataBean
import com.example.ayun.workbee.data.remote.GroupDetail
import com.example.ayun.workbee.data.remote.ListBean
import com.example.ayun.workbee.data.remote.MineRelated
import com.example.ayun.workbee.data.remote.NetworkResponse
import com.example.ayun.workbee.data.remote.request.RemoveGroupMemberBody
import com.example.ayun.workbee.domain.agent.toUserList
import com.example.ayun.workbee.domain.util.NetworkResource
import com.example.ayun.workbee.domain.util.NewNetworkResource
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.domain.util.doSimpleRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

class GroupRepository constructor(
    private val apiService: ApiService,
    private val preferenceStorage: PreferenceStorage,
) {
    /**
     * Each of name, notice and avatar defaults to null and is passed to updateGroupInfo unchanged,
     * so a caller only names the fields it supplies.
     */
    fun editGroupInfo(
        groupId: String,
        name: String? = null,
        notice: String? = null,
        avatar: String? = null
    ): Flow<OldResource<Any>> {
        return object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.updateGroupInfo(
                    groupId,
                    name,
                    notice,
                    avatar
                )
            }
        }.asFlow()
    }

    fun hotGroupList(keyword: String = ""): Flow<OldResource<ListBean<GroupDetail>>> {
        return object : NetworkResource<ListBean<GroupDetail>>() {
            override suspend fun createCall(): Response<BaseResult<ListBean<GroupDetail>>> {
                return apiService.hotGroupList(keywords = keyword)
            }
        }.asFlow()
    }

    fun allGroupMember(groupId: String): Flow<OldResource<DataBean<ListBean<GroupDetail.ChatGroupUser>>>> {
        return object : NetworkResource<DataBean<ListBean<GroupDetail.ChatGroupUser>>>() {
            override suspend fun createCall(): Response<BaseResult<DataBean<ListBean<GroupDetail.ChatGroupUser>>>> {
                // The second argument is fixed at 500 for every call, and groupId is the only
                // value the caller controls.
                return apiService.groupMember(groupId, 500)
            }
        }.asFlow()
    }

    fun groupDetail(groupId: String): Flow<OldResource<DataBean<GroupDetail>>> {
        return object : NetworkResource<DataBean<GroupDetail>>() {
            override suspend fun createCall(): Response<BaseResult<DataBean<GroupDetail>>> {
                return apiService.groupDetail(groupId)
            }
        }.asFlow()
    }

    fun exitGroup(groupId: String): Flow<OldResource<Any>> {
        return object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> = apiService.exitGroup(groupId)
        }.asFlow()
    }

    /**
     * showDeduct defaults to true, so the stored join counter is lowered unless a caller opts out.
     */
    fun joinGroup(groupId: String, showDeduct: Boolean = true): Flow<OldResource<Any>> {
        return object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.applyJoinGroup(groupId)
            }
        }.asFlow().flatMapLatest {
            // Each emission with SUCCESS status while showDeduct is true lowers joinGroupTimes by
            // one, for example from 3 to 2. Emissions with any other status leave the counter
            // unchanged.
            if (it.status == Status.SUCCESS && showDeduct) {
                preferenceStorage.joinGroupTimes--
            }
            // Each item is wrapped in a one-item flow, so flatMapLatest re-emits it unchanged and
            // the counter update above is its only effect.
            flow { emit(it) }
        }
    }

    /**
     * Unlike joinGroup, this uses doSimpleRequest and never touches joinGroupTimes.
     */
    suspend fun joinGroupV3(groupId: String) = doSimpleRequest {
        apiService.applyJoinGroupV3(groupId)
    }

    fun getBlackList(groupId: String, page: Int): Flow<Resource<List<MineRelated>>> = object : NewNetworkResource<List<BlackListDto>>() {
        // The page size is fixed at 10, and page is passed through as given.
        override suspend fun createCall(): Response<NetworkResponse<List<BlackListDto>>> = apiService.blackList(groupId, page, 10)
    }.asFlow()
        .map { bean ->
            when {
                // A Success whose data is null does not match here and falls through to the else
                // branch, which yields Resource.None rather than an empty list.
                bean is Resource.Success && bean.data != null -> {
                    Resource.Success(bean.data.toUserList())
                }

                bean is Resource.Loading -> {
                    Resource.Loading
                }

                bean is Resource.Error -> {
                    // The error code and message are kept, but the data is dropped, because its
                    // type is List<BlackListDto> and not the mapped user list.
                    Resource.Error(bean.code, bean.message, null)
                }

                else -> {
                    Resource.None
                }
            }
        }

    fun removeGroupMembers(groupId: String, userIds: List<Int>): Flow<OldResource<Any>> {
        return object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                // userIds is sent as the user_ids field of the request body, and an empty list is
                // still sent as a request.
                return apiService.removeGroupMembers(groupId, RemoveGroupMemberBody(user_ids = userIds))
            }
        }.asFlow()
    }


    /**
     * pullback and removePullback take the same group and user pair and return doSimpleRequest's
     * result directly.
     */
    suspend fun pullback(groupId: String, userId: Int) = doSimpleRequest { apiService.pullback(groupId, userId) }

    suspend fun removePullback(groupId: String, userId: Int) = doSimpleRequest { apiService.removePullback(groupId, userId) }

    suspend fun inviteChatGroups(userId: Int) = doSimpleRequest {
        apiService.inviteChatGroups(userId)
    }
}
