/*
 * Wraps calls to a live-room service and turns each response into a Resource for the agent
 * screens. Two methods return Flows built from NewNetworkResource, whose createCall supplies the
 * request. The others suspend and go through doSimpleRequest. Three of the suspending methods
 * re-map the result: success with data becomes a domain model or a filtered list, success without
 * data becomes Resource.None, and errors keep their code and message but drop their data. The
 * repository holds no state besides the service.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.mappers.convertToLiveStatisticsDetail
import com.example.ayun.workbee.data.remote.FansGroup
import com.example.ayun.workbee.data.remote.LiveRoomService
import com.example.ayun.workbee.data.remote.LiveStatistics
import com.example.ayun.workbee.data.remote.NetworkResponse
import com.example.ayun.workbee.data.remote.request.BlockWordsBody
import com.example.ayun.workbee.domain.agent.AgentInfo
import com.example.ayun.workbee.domain.agent.LiveStatisticsDetail
import com.example.ayun.workbee.domain.agent.toAgentInfo
import com.example.ayun.workbee.domain.util.NewNetworkResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.doSimpleRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class AgentRepository(
    private val roomService: LiveRoomService
) {

    /**
     * createCall wraps the words in a BlockWordsBody. When the request actually runs is up to
     * NewNetworkResource.asFlow.
     */
    fun editBlockWords(words: List<String>): Flow<Resource<Unit>> {
        return object : NewNetworkResource<Unit>() {
            override suspend fun createCall(): Response<NetworkResponse<Unit>> {
                return roomService.editBlockWords(BlockWordsBody(words))
            }
        }.asFlow()
    }

    /**
     * The Resource from doSimpleRequest is returned unchanged.
     */
    suspend fun editFanChatGroups(groupId: Int): Resource<Unit> {
        return doSimpleRequest { roomService.editFanChatGroups(groupId) }
    }

    suspend fun getBlockWords(): Resource<List<String>> {
        return doSimpleRequest { roomService.blockWords() }.run {
            // The result is rebuilt rather than passed through, because the payload type changes
            // and a Success with null data must become None.
            when(this){
                is Resource.Success -> {
                    if (data != null){
                        // Empty entries are dropped, so a payload of ["spam", "", "ad"] yields
                        // ["spam", "ad"].
                        Resource.Success(data.filter { it.isNotEmpty() })
                    } else {
                        Resource.None
                    }
                }
                Resource.Loading -> {
                    Resource.Loading
                }
                is Resource.Error -> {
                    // An Error is rebuilt with null data so that it fits the List<String> result
                    // type. Its code and message are kept.
                    Resource.Error(code, message, null)
                }
                else -> {
                    // Any other state, such as None, collapses to None.
                    Resource.None
                }
            }
        }
    }

    /**
     * Unlike the block-word and detail calls, this result is not re-mapped, so a success may still
     * carry null data.
     */
    suspend fun getFanChatGroupsList(): Resource<List<FansGroup>> {
        return doSimpleRequest {
            roomService.getFanChatGroupsList()
        }
    }

    suspend fun getLiveDataDetail(id: Int): Resource<LiveStatisticsDetail> {
        return doSimpleRequest { roomService.liveDataInfo(id) }.run {
            // Follows the same mapping as getBlockWords, except that the payload is converted
            // instead of filtered.
            when (this) {
                is Resource.Success -> {
                    if (data != null) {
                        val statisticsDetail = data.convertToLiveStatisticsDetail()
                        Resource.Success(statisticsDetail)
                    } else {
                        Resource.None
                    }
                }

                Resource.Loading -> {
                    Resource.Loading
                }

                is Resource.Error -> {
                    Resource.Error(code, message, null)
                }

                else -> {
                    Resource.None
                }
            }
        }
    }

    fun getLiveDataList(): Flow<Resource<List<LiveStatistics>>> {
        return object : NewNetworkResource<List<LiveStatistics>>() {
            override suspend fun createCall(): Response<NetworkResponse<List<LiveStatistics>>> {
                // The arguments are fixed literals, so every collection sends the same request
                // whatever the caller needs.
                return roomService.liveDataList(1, 10)
            }
        }.asFlow()
    }

    suspend fun getMyLiveInfo(): Resource<AgentInfo> {
        // A null payload on success gives None, not a Success holding an empty AgentInfo.
        return doSimpleRequest { roomService.myRoomInfo() }.run {
            when (this) {
                is Resource.Success -> {
                    if (data != null) {
                        val agentInfo = data.toAgentInfo()
                        Resource.Success(agentInfo)
                    } else {
                        Resource.None
                    }
                }

                Resource.Loading -> {
                    Resource.Loading
                }

                is Resource.Error -> {
                    Resource.Error(code, message, null)
                }

                else -> {
                    Resource.None
                }
            }
        }
    }
}
