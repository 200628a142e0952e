/*
 * Fetches one page of publish topics for the stored poster area, optionally sorted by the user's
 * saved filter choice.
 */
package com.example.ayun.workbee.domain.usecase

import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.domain.repository.StationRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.util.MyLocationListener

class GetPublishListUseCase(
    private val storage: PreferenceStorage,
    private val stationRepository: StationRepository
) {

    /**
     * With needFilter false, sort and coordinates all stay null and only page, area, category and
     * party drive the request.
     */
    suspend operator fun invoke(page: Int, needFilter: Boolean = false, categoryId: Int? = null, party: Int? = null): Resource<List<PublishEntity>> {
        var sortBy: String? = null
        var lat: Double? = null
        var lon: Double? = null
        if (needFilter) {
            // filterCondition 0 means sort by "latest" with no location; any other value, such as
            // 1, sends "nearest" with the current latitude and longitude from MyLocationListener.
            sortBy = if (storage.filterCondition == 0) "latest" else "nearest"
            lat = if (storage.filterCondition == 0) null else MyLocationListener.latitude
            lon = if (storage.filterCondition != 0) MyLocationListener.longitude else null
        }
        return stationRepository.getTopicV3(
            page,
            storage.posterAreaId,
            categoryId,
            lat,
            lon,
            sortBy,
            party
        )
    }
}
