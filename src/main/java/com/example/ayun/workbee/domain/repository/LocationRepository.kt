/*
 * Fetches region and location data from ApiService. Most lookups return flows built from anonymous
 * NetworkResource objects, whose createCall supplies the single request. getRegionList and
 * getDistrictCoordinate instead suspend and return a Resource through doSimpleRequest.
 * getRegionList is cache-first: it reads regions for a parent id from RegionsDao, goes to the
 * network only when the cache has none, and writes fetched results back.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.local.db.RegionsDao
import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.ListBean
import com.example.ayun.workbee.data.remote.NearbyRegions
import com.example.ayun.workbee.data.remote.RegionDto
import com.example.ayun.workbee.data.remote.RegionsDto
import com.example.ayun.workbee.domain.util.NetworkResource
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.doSimpleRequest
import kotlinx.coroutines.flow.Flow

class LocationRepository(private val apiService: ApiService, private val regionsDao: RegionsDao) {

    fun locationList(): Flow<OldResource<RegionsDto>> = object : NetworkResource<RegionsDto>() {
        override suspend fun createCall() = apiService.provinces()
    }.asFlow()

    /**
     * level is sent only with the network request; the cached lookup uses pid alone, so stored
     * rows for that pid come back whatever level is asked.
     */
    suspend fun getRegionList(pid: Int, level: Int = 2): Resource<List<RegionDto>> {
        val roomList = regionsDao.findRegionsByPId(pid)
        // A null or empty cache result counts as a miss.
        if (roomList.isNullOrEmpty()) {
            return doSimpleRequest({ apiService.regions(pid, level) }).apply {
                // When the request yields no data, nothing is stored and the Resource is returned
                // as it came from doSimpleRequest.
                if (data != null) {
                    regionsDao.addRegions(data.orEmpty().toMutableList())
                }
            }
        }
        return Resource.Success(roomList)
    }

    fun nearbyRegions(lng: Double, lat: Double, page: Int): Flow<OldResource<NearbyRegions>> {
        return object : NetworkResource<NearbyRegions>() {
            /**
             * Requests the given page with a fixed page size of 10.
             */
            override suspend fun createCall() = apiService.nearbyRegions(lng, lat, page, 10)
        }.asFlow()
    }

    suspend fun getDistrictCoordinate(keyword: String): Resource<RegionDto> {
        return doSimpleRequest({
            apiService.districtCoordinate(
                keyword
            )
        })
    }

    fun searchLocationByWord(keyword: String): Flow<OldResource<ListBean<RegionDto>>> {
        return object : NetworkResource<ListBean<RegionDto>>() {
            override suspend fun createCall() = apiService.searchLocationByWord(keyword)
        }.asFlow()
    }

    fun searchNearbyRegionsByKeyword(
        keyword: String,
        adCode: String?,
        lng: Double?,
        lat: Double?
    ) = object : NetworkResource<NearbyRegions>() {
        // Always asks for page 1 with size 10; adCode, lng and lat may be null and are passed
        // through unchanged.
        override suspend fun createCall() =
            apiService.nearbyRegionsByKeyword(keyword, adCode, lng, lat, 1, 10)
    }.asFlow()
}
