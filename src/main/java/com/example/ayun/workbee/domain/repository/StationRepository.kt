/*
 * Serves station, seat-layout and shop-topic requests from ApiService, plus station-area settings
 * held in PreferenceStorage. Most calls wrap an API call in doSimpleRequest and return a single
 * Resource. The station list instead returns a Flow of Resource states built from
 * NewNetworkResource. Topic queries read the stored party to pick which side to ask for, then
 * convert results to PublishEntity.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.CostData
import com.example.ayun.workbee.data.remote.NetworkResponse
import com.example.ayun.workbee.data.remote.Station
import com.example.ayun.workbee.data.remote.request.ShopTopicRequest
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.domain.publish.toPublishEntity
import com.example.ayun.workbee.domain.util.NewNetworkResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.doSimpleRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class StationRepository(
    private val apiService: ApiService,
    private val storage: PreferenceStorage
) {

    /**
     * Null coordinates are passed through unchanged, and areaId defaults to 0. Without a page the
     * whole list comes back; with one, that page of 10.
     */
    fun stationList(lng: Double? = null, lat: Double? = null, areaId: Int = 0, page: Int? = null): Flow<Resource<List<Station>>> =
        object : NewNetworkResource<List<Station>>() {
            override suspend fun createCall(): Response<NetworkResponse<List<Station>>> {
                return apiService.stationList(lng, lat, areaId, page)
            }
        }.asFlow()

    suspend fun requestStationDetail(id: Int): Resource<Station> {
        return doSimpleRequest { apiService.stationDetailById(id) }
    }

    /**
     * Seat layouts come back as a Station, fetched by id through shopLayouts.
     */
    suspend fun requestSeatLayout(id: Int): Resource<Station> {
        return doSimpleRequest { apiService.shopLayouts(id) }
    }

    suspend fun getTopicV3(
        page: Int,
        regionId: Int? = null,
        categoryId: Int? = null,
        lat: Double? = null,
        lng: Double? = null,
        condition: String? = null,
        party: Int? = null
    ): Resource<List<PublishEntity>> {
        // Without an explicit party, query the opposite side of the stored one
        var newParty = party
        // Example: a stored party of 1 gives 2, and any other stored value gives 1. An explicit
        // party skips the storage read entirely.
        if (newParty == null) {
            newParty = if (storage.party == 1) 2 else 1
        }
        // Page size is fixed at 10, a missing region becomes 0 and a missing condition becomes
        // latest. categoryId and the coordinates may stay null, and lng is passed before lat.
        val resource = doSimpleRequest {
            apiService.getTopicsV3(
                regionId ?: 0,
                lng,
                lat,
                page,
                10,
                newParty ?: 1,
                condition ?: "latest",
                categoryId
            )
        }
        val data = resource.data
        // A Success whose data is null matches neither when branch and returns None, not an empty
        // list. An Error keeps its code and message but drops any data.
        return if (resource is Resource.Success && data != null) {
            Resource.Success(data.map { it.toPublishEntity() })
        } else when (resource) {
            is Resource.Loading -> Resource.Loading
            is Resource.Error -> Resource.Error(resource.code, resource.message, null)
            else -> Resource.None
        }
    }

    /**
     * These four properties keep no copy of their own: every get and set goes straight to
     * PreferenceStorage.
     */
    var stationAreaDesc: String
        get() = storage.stationAreaDesc
        set(value) {
            storage.stationAreaDesc = value
        }
    var stationAreaId: Int
        get() = storage.stationAreaId
        set(value) {
            storage.stationAreaId = value
        }
    var stationAreaName: String
        get() = storage.stationAreaName
        set(value) {
            storage.stationAreaName = value
        }
    var stationAreaIds: String
        get() = storage.stationAreaIds
        set(value) {
            storage.stationAreaIds = value
        }

    /**
     * Edit and submit send the same ShopTopicRequest body; edit also passes the id.
     */
    suspend fun editShopTopics(id: Int, request: ShopTopicRequest): Resource<CostData> {
        return doSimpleRequest { apiService.editShopTopics(id, request) }
    }

    suspend fun submitShopTopics(request: ShopTopicRequest): Resource<CostData> {
        return doSimpleRequest { apiService.submitShopTopics(request) }
    }
}
