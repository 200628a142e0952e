/*
 * Wraps the live-room network service for a live-streaming feature and turns each call into a
 * Resource result, plus a few settings read from PreferenceStorage. One-shot calls are suspend
 * functions built on doSimpleRequest. Calls that report progress return a Flow built from an
 * anonymous NewNetworkResource or NetworkResource subclass, whose createCall issues the request
 * and whose asFlow emits the Resource states. Many methods then map the DTO payload to a domain
 * type (room info, region info, gifts, masked words), pass Loading and Error through without data,
 * and collapse any other case to None.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.data.mappers.toLiveRegionInfo
import com.example.ayun.workbee.data.mappers.toLiveRoomMessageGift
import com.example.ayun.workbee.data.mappers.toRoomInfo
import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.BaseResult
import com.example.ayun.workbee.data.remote.CreateRoomDto
import com.example.ayun.workbee.data.remote.HandleLinked
import com.example.ayun.workbee.data.remote.LiveLinkedQueueDto
import com.example.ayun.workbee.data.remote.LiveRoomDto
import com.example.ayun.workbee.data.remote.LiveRoomGifts
import com.example.ayun.workbee.data.remote.LiveRoomService
import com.example.ayun.workbee.data.remote.LiveStatus
import com.example.ayun.workbee.data.remote.NetworkResponse
import com.example.ayun.workbee.data.remote.RegionsDto
import com.example.ayun.workbee.domain.room.LiveRegionInfo
import com.example.ayun.workbee.domain.room.LiveRoomUiState
import com.example.ayun.workbee.domain.room.RoomUserInfo
import com.example.ayun.workbee.domain.util.NetworkResource
import com.example.ayun.workbee.domain.util.NewNetworkResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.domain.util.doSimpleRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

class LiveRoomDataRepository(
    private val service: LiveRoomService,
    private val apiService: ApiService,
    private val storage: PreferenceStorage
) {


    /**
     * Read from storage once, when the repository is built. The setter is the default one, so
     * assigning a new value changes only this field and does not write it back to storage.
     */
    var userInfo: RoomUserInfo = storage.roomUserInfo()

    /**
     * Has no backing field, so every read and write goes straight to storage and the value
     * persists across repository instances.
     */
    var keyboardHeight
        get() = storage.keyboardHeight
        set(value) {
            storage.keyboardHeight = value
        }

    /**
     * The flag only picks which endpoint is called. Both endpoints yield a HandleLinked for the
     * given room.
     */
    suspend fun acceptOrRefuseLiveQueue(roomId: Int, isAccept: Boolean): Resource<HandleLinked> =
        doSimpleRequest {
            if (isAccept) {
                service.acceptLiveQueue(roomId)
            } else {
                service.refuseLiveQueue(roomId)
            }
        }

    /**
     * The anchor's side of the queue. Accepting invites userId into roomId's chat, while refusing
     * calls the kick-out endpoint with userId alone, so roomId is ignored on that branch.
     */
    suspend fun acceptOrRefuseLiveQueueForAnchor(
        roomId: Int,
        userId: Int,
        isAccept: Boolean
    ): Resource<Unit> = doSimpleRequest {
        if (isAccept) {
            service.inviteUserLiveChat(roomId, userId)
        } else {
            service.kickOutUserLiveChat(userId)
        }
    }

    /**
     * Turns the service's word collection into a Set, which drops duplicates; for example the
     * words a, b, a become {a, b}. A Success whose data is null falls to the else branch and ends
     * as None.
     */
    suspend fun roomMaskedWord(roomId: Int): Resource<Set<String>> {
        val resource = doSimpleRequest { service.roomMaskedWords(roomId) }
        return when {
            resource is Resource.Success && resource.data != null -> Resource.Success(
                resource.data.toSet()
            )

            resource is Resource.Loading -> Resource.Loading
            // Keeps the error code and message but drops any payload, because the payload type
            // changes from the raw response to a set.
            resource is Resource.Error -> Resource.Error(resource.code, resource.message, null)
            else -> Resource.None
        }
    }


    suspend fun underWheat(roomId: Int): Resource<Unit> = doSimpleRequest {
        service.underWheat(roomId)
    }

    /**
     * Each state the flow emits is mapped separately, so observers see Loading before the final
     * result. A Success carrying null data becomes None, never Success(null).
     */
    fun createLiveRoom(
        roomName: String,
        description: String,
    ): Flow<Resource<LiveRoomUiState.RoomInfo>> =
        object : NewNetworkResource<CreateRoomDto>() {
            override suspend fun createCall(): Response<NetworkResponse<CreateRoomDto>> =
                service.createLiveRoom(roomName, description)
        }
            .asFlow()
            .map { resource ->
                when {
                    resource is Resource.Success && resource.data != null -> Resource.Success(
                        resource.data.toRoomInfo()
                    )

                    resource is Resource.Loading -> Resource.Loading
                    resource is Resource.Error -> Resource.Error(resource.code, resource.message, null)
                    else -> Resource.None
                }

            }

    /**
     * Does not go through doSimpleRequest. Any exception thrown by the call becomes an Error that
     * keeps only the exception message. A response with null data yields a Success that holds
     * null.
     */
    suspend fun getGiftList(): Resource<LiveRoomGifts> {
        return try {
            Resource.Success(
                service.giftsList().data?.toLiveRoomMessageGift()
            )
        } catch (e: Exception) {
            Resource.Error(message = e.message)
        }
    }

    /**
     * Looks up by id only, passing null for the region argument.
     */
    fun getLiveRoomInfoById(roomId: Int): Flow<Resource<LiveRoomUiState.RoomInfo>> =
        object : NewNetworkResource<LiveRoomDto>() {
            override suspend fun createCall(): Response<NetworkResponse<LiveRoomDto>> =
                service.getLiveRoomInfo(roomId, null)
        }
            .asFlow()
            .map { resource ->
                when {
                    resource is Resource.Success && resource.data != null -> Resource.Success(
                        resource.data.toRoomInfo()
                    )

                    resource is Resource.Loading -> Resource.Loading
                    resource is Resource.Error -> Resource.Error(resource.code, resource.message, null)
                    else -> Resource.None
                }

            }

    /**
     * Passes a null id and reads storage.regionID each time createCall runs, so the latest stored
     * region is used for that request.
     */
    fun getLiveRoomInfoByRegion(): Flow<Resource<LiveRoomUiState.RoomInfo>> =
        object : NewNetworkResource<LiveRoomDto>() {
            override suspend fun createCall(): Response<NetworkResponse<LiveRoomDto>> =
                service.getLiveRoomInfo(null, storage.regionID)
        }
            .asFlow()
            .map { resource ->
                when {
                    resource is Resource.Success && resource.data != null -> Resource.Success(
                        resource.data.toRoomInfo()
                    )

                    resource is Resource.Loading -> Resource.Loading
                    resource is Resource.Error -> Resource.Error(resource.code, resource.message, null)
                    else -> Resource.None
                }

            }


    suspend fun getQueueList(roomId: Int): Resource<LiveLinkedQueueDto> =
        doSimpleRequest { service.queueList(roomId) }

    /**
     * Uses the older NetworkResource, whose results carry a Status enum. Unlike the other mappers,
     * SUCCESS with null data still gives Success(null), and any status outside the three listed is
     * reported as Loading.
     */
    fun getLiveCities(): Flow<Resource<LiveRegionInfo>> =
        object : NetworkResource<RegionsDto>() {
            override suspend fun createCall(): Response<BaseResult<RegionsDto>> =
                service.regions(1)
        }
            .asFlow()
            .map { resource ->
                when (resource.status) {
                    Status.SUCCESS -> Resource.Success(resource.data?.toLiveRegionInfo())
                    Status.LOADING -> Resource.Loading
                    Status.ERROR -> Resource.Error(resource.code, resource.message, null)
                    else -> Resource.Loading
                }
            }

    /**
     * The flow is returned without mapping, because the payload is already Unit.
     */
    fun joinQueueLiveChat(roomId: Int): Flow<Resource<Unit>> =
        object : NewNetworkResource<Unit>() {
            override suspend fun createCall(): Response<NetworkResponse<Unit>> =
                service.joinLiveChatQueue(roomId)
        }
            .asFlow()

    fun endLive(): Flow<Resource<Unit>> =
        object : NewNetworkResource<Unit>() {
            override suspend fun createCall(): Response<NetworkResponse<Unit>> =
                service.endLive()
        }
            .asFlow()

    /**
     * Sends the fixed action string "praise" together with likeCount, so a batch of likes goes out
     * in a single request.
     */
    fun likeRoom(roomId: Int, likeCount: Int): Flow<Resource<Unit>> =
        object : NewNetworkResource<Unit>() {
            override suspend fun createCall(): Response<NetworkResponse<Unit>> =
                service.likeRoom(roomId, "praise", likeCount)
        }
            .asFlow()


    suspend fun toggleLinkedSwitch(roomId: Int, isSwitchOn: Boolean): Resource<Boolean> {
        val resource = doSimpleRequest {
            // The service takes the switch as an integer: true is sent as 1 and false as 0.
            service.toggleLinkedSwitch(roomId, if (isSwitchOn) 1 else 0)
        }
        // On success the requested switch state is reported back
        return when {
            // The success branch also requires non-null data, so a Success whose data is null
            // falls through to None.
            resource is Resource.Success && resource.data != null -> Resource.Success(isSwitchOn)
            resource is Resource.Loading -> Resource.Loading
            resource is Resource.Error -> Resource.Error(resource.code, resource.message, null)
            else -> Resource.None
        }
    }

    /**
     * A one-shot request whose LiveStatus payload is passed back without mapping.
     */
    suspend fun liveStatus(): Resource<LiveStatus> =
        doSimpleRequest {
            service.liveStatus()
        }

    /**
     * A one-shot request whose result carries no payload beyond success or error.
     */
    suspend fun resumeLive(): Resource<Unit> =
        doSimpleRequest {
            service.resumeLive()
        }
}
