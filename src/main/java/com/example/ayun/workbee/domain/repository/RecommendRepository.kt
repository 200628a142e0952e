/*
 * Wraps the ApiService calls for topics, categories and applications, plus a few
 * SharedPreferenceStorage values, behind one repository. Suspend methods run one request through
 * doSimpleRequest and return a Resource. Flow methods build an anonymous NetworkResource, which
 * emits OldResource, or NewNetworkResource, which emits Resource, and supply only createCall. The
 * V3 methods rebuild the Resource so their DTOs become PublishEntity objects. Storage supplies the
 * party, region and sort filters for the topic list, the tip flags, and the per-topic times that
 * decide whether the call-safety tip is shown.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.local.SharedPreferenceStorage
import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.BaseResult
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.data.remote.DataBean
import com.example.ayun.workbee.data.remote.HoneyCheck
import com.example.ayun.workbee.data.remote.ListBean
import com.example.ayun.workbee.data.remote.NetworkResponse
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.data.remote.UrgentGoods
import com.example.ayun.workbee.data.remote.request.PublishBody
import com.example.ayun.workbee.data.remote.request.ShareGroupBody
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.domain.publish.WorkTypeEntity
import com.example.ayun.workbee.domain.publish.toPublishEntity
import com.example.ayun.workbee.domain.util.NetworkResource
import com.example.ayun.workbee.domain.util.NewNetworkResource
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.doOnSuccess
import com.example.ayun.workbee.domain.util.doSimpleRequest
import com.example.ayun.workbee.util.MyLocationListener
import com.example.ayun.workbee.util.TimeUtils
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

/**
 * Holds no state beyond its two dependencies; every property reads or writes storage directly.
 */
class RecommendRepository(
    private val apiService: ApiService,
    private val storage: SharedPreferenceStorage,
) {

    suspend fun getHomeScrollList() = doSimpleRequest {
        apiService.getHomeScrollList()
    }

    suspend fun getArticleDetailById(id: Int) = doSimpleRequest {
        apiService.getArticleDetail(id)
    }

    fun recommendList(page: Int, categoryId: Int): Flow<OldResource<ListBean<Recommend>>> {
        // party and sort order are taken when the flow is created, region on each call
        val party = storage.party
        val sortCode = storage.filterCondition
        return object : NetworkResource<ListBean<Recommend>>() {
            override suspend fun createCall(): Response<BaseResult<ListBean<Recommend>>> {
                // Page size is fixed at 10, and sortCode 0 sends "latest" while any other value,
                // such as 1, sends "nearest"; longitude and latitude are read from
                // MyLocationListener each time createCall runs, not when the flow is built.
                return apiService.topics(
                    categoryId,
                    page,
                    10,
                    storage.regionID,
                    party,
                    MyLocationListener.longitude,
                    MyLocationListener.latitude,
                    if (sortCode == 0) "latest" else "nearest"
                )
            }
        }.asFlow()
    }

    fun hotCategories() = object : NetworkResource<ListBean<ConfigData.Category>>() {
        override suspend fun createCall(): Response<BaseResult<ListBean<ConfigData.Category>>> =
            apiService.hotCategories()
    }.asFlow()

    /**
     * Emits the NewNetworkResource results for publishTopics, so collectors receive Resource
     * values rather than OldResource.
     */
    fun publish(request: PublishBody): Flow<Resource<UrgentGoods>> = object : NewNetworkResource<UrgentGoods>() {
        override suspend fun createCall(): Response<NetworkResponse<UrgentGoods>> =
            apiService.publishTopics(request)
    }.asFlow().map { resource ->
        resource.doOnSuccess { }
        resource
    }

    /**
     * Converts the raw list with toPublishEntity, keeping its order, so a Success of three DTOs
     * becomes a Success of three PublishEntity objects.
     */
    suspend fun getHomepageTopicsV3(
        userId: Int,
        page: Int,
        party: Int,
    ): Resource<List<PublishEntity>> {
        val resource = doSimpleRequest { apiService.getHomepageTopicsV3(userId, page, party) }
        return when {
            // A Success whose data is null does not match here and falls through to Resource.None
            // rather than producing an empty list.
            resource is Resource.Success && resource.data != null ->
                Resource.Success(resource.data!!.map { dto -> dto.toPublishEntity() })
            resource is Resource.Loading -> Resource.Loading
            // The Error keeps its code and message, but its data is set to null because the DTO
            // type cannot be carried over.
            resource is Resource.Error -> Resource.Error(resource.code, resource.message, null)
            else -> Resource.None
        }
    }

    fun editPublish(id: Int, request: PublishBody) =
        object : NewNetworkResource<UrgentGoods>() {
            override suspend fun createCall(): Response<NetworkResponse<UrgentGoods>> =
                apiService.editTopic(id, request)
        }.asFlow()


    fun deleteRecommend(id: Int) = object : NetworkResource<Any>() {
        override suspend fun createCall(): Response<BaseResult<Any>> =
            apiService.deleteTopic(id)
    }.asFlow()

    fun recommendDetail(id: Int) =
        object : NetworkResource<DataBean<Recommend>>() {
            override suspend fun createCall(): Response<BaseResult<DataBean<Recommend>>> =
                apiService.topicsDetailById(id)
        }.asFlow()

    /**
     * Same unwrapping as getHomepageTopicsV3, but for a single DTO; a null Success body also ends
     * as Resource.None.
     */
    suspend fun getTopicsDetailV3(id: Int): Resource<PublishEntity> {
        val resource = doSimpleRequest { apiService.getTopicsDetailV3(id) }
        return when {
            resource is Resource.Success && resource.data != null ->
                Resource.Success(resource.data!!.toPublishEntity())
            resource is Resource.Loading -> Resource.Loading
            resource is Resource.Error -> Resource.Error(resource.code, resource.message, null)
            else -> Resource.None
        }
    }


    suspend fun getMyTopicsV3(page: Int): Resource<List<PublishEntity>> {
        // Always asks for 10 items per page, ordered by "latest"; page is passed through
        // unchanged.
        val resource = doSimpleRequest { apiService.getMyTopicsV3(page = page, perPage = 10, orderBy = "latest") }
        return when {
            resource is Resource.Success && resource.data != null ->
                Resource.Success(resource.data!!.map { it.toPublishEntity() })
            resource is Resource.Loading -> Resource.Loading
            resource is Resource.Error -> Resource.Error(resource.code, resource.message, null)
            else -> Resource.None
        }
    }


    fun initiateCommunication(id: Int) =
        object : NetworkResource<DataBean<HoneyCheck>>() {
            override suspend fun createCall(): Response<BaseResult<DataBean<HoneyCheck>>> =
                apiService.initiateCommunication(id)
        }.asFlow()

    suspend fun communication(id: Int): Resource<HoneyCheck> =
        doSimpleRequest { apiService.communication(id) }

    suspend fun getAgentTopicById(id: Int): Resource<Recommend> =
        doSimpleRequest { apiService.agentTopicById(id) }

    /**
     * A null streetId is sent as regionId 0, and this list uses pages of 20 rather than the 10
     * used by the other list calls.
     */
    fun getAgentTopicList(page: Int, streetId: Int? = null): Flow<OldResource<ListBean<Recommend>>> {
        return object : NetworkResource<ListBean<Recommend>>() {
            override suspend fun createCall(): Response<BaseResult<ListBean<Recommend>>> {
                return apiService.getAgentTopics(
                    regionId = streetId ?: 0,
                    page = page,
                    perPage = 20
                )
            }
        }.asFlow()
    }

    /**
     * Emits Resource values through NewNetworkResource, unlike getAgentTopicList and
     * recommendList, which emit OldResource.
     */
    fun getMyApplyList(page: Int) =
        object : NewNetworkResource<List<Recommend>>() {
            override suspend fun createCall(): Response<NetworkResponse<List<Recommend>>> =
                apiService.getApplyList(page, 10)
        }.asFlow()

    suspend fun applyTopic(topId: Int): Resource<Unit> =
        doSimpleRequest { apiService.applyTopic(topId) }

    /**
     * Boolean flags in this call and the ones below reach the API as the integer 1 for true and 0
     * for false.
     */
    suspend fun checkTopicApply(applyId: Int, isChecked: Boolean): Resource<Unit> =
        doSimpleRequest { apiService.checkTopicApply(applyId, if (isChecked) 1 else 0) }

    suspend fun dismantlePaste(seatId: Int): Resource<Unit> =
        doSimpleRequest { apiService.dismantlePaste(seatId) }

    suspend fun toggleShowTopic(id: Int, isShow: Boolean): Resource<Unit> =
        doSimpleRequest { apiService.toggleShowTopic(id, if (isShow) 1 else 0) }

    suspend fun collectTopic(id: Int, isCollected: Boolean): Resource<Unit> =
        doSimpleRequest { apiService.collectTopic(id, if (isCollected) 1 else 0) }

    suspend fun shareTopToGroup(topId: Int, groupIds: List<String>): Resource<Unit> =
        doSimpleRequest { apiService.shareTopToGroup(topId, ShareGroupBody(groupIds)) }

    suspend fun searchCategories(keyword: String): Resource<List<ConfigData.Category>> =
        doSimpleRequest { apiService.searchCategories(keyword) }

    /**
     * These flags keep no copy in the repository, so every read returns whatever storage currently
     * holds.
     */
    var showPublishCompleteInformationTip: Boolean
        get() = storage.showPublishCompleteInformationTip
        set(value) {
            storage.showPublishCompleteInformationTip = value
        }

    var showPublishRulesTip: Boolean
        get() = storage.showPublishRulesTip
        set(value) {
            storage.showPublishRulesTip = value
        }

    var showPublishStationSeatTip: Boolean
        get() = storage.showPublishStationSeatTip
        set(value) {
            storage.showPublishStationSeatTip = value
        }

    /**
     * Read-only; this repository never writes search history.
     */
    val searchHistory: List<WorkTypeEntity>
        get() = storage.searchWorkHistorires

    /**
     * Returns false outright unless TimeUtils.moreThanWeek(time) is true. Otherwise it returns
     * true the first time for a topic and again only when the stored time is not on the same day,
     * according to TimeUtils.isSameDay.
     */
    fun showCallPhoneSecureTip(id: Int, time: String): Boolean {
        val isMore = TimeUtils.moreThanWeek(time)
        if (!isMore) return false
        // One record per topic; for example, id 42 uses the key "publishTime42".
        val key = "publishTime$id"
        var lastGuideTime = storage.getStringValue(key)
        // An empty stored value is handled as having no earlier showing, so the current time is
        // saved and the tip is shown.
        if (lastGuideTime.isEmpty()) {
            lastGuideTime = TimeUtils.getDateTimeString(Date().time)
            storage.putStringValue(key, lastGuideTime)
            return true
        } else {
            val isGuided = TimeUtils.isSameDay(lastGuideTime)
            // The stored time is rewritten only on a new day, so later calls on that day find the
            // same day and return false.
            if (!isGuided) {
                lastGuideTime = TimeUtils.getDateTimeString(Date().time)
                storage.putStringValue(key, lastGuideTime)
            }
            return !isGuided
        }
    }
}
