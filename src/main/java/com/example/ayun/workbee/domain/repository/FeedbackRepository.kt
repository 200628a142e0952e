/*
 * Wraps the ApiService feedback endpoints for the domain layer. The four list, detail and submit
 * methods each build an anonymous NewNetworkResource whose createCall makes one API call, and
 * return its asFlow() stream of Resource values. The two station topic methods are suspend
 * functions that run a single request through doSimpleRequest and return at once. The only shared
 * state is the injected apiService.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.Feedback
import com.example.ayun.workbee.data.remote.FeedbackTopicOption
import com.example.ayun.workbee.data.remote.HomeFeedback
import com.example.ayun.workbee.data.remote.NetworkResponse
import com.example.ayun.workbee.data.remote.request.FeedbackBody
import com.example.ayun.workbee.data.remote.request.StationFeedbackBody
import com.example.ayun.workbee.domain.util.NewNetworkResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.doSimpleRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class FeedbackRepository(private val apiService: ApiService) {

    fun feedbackHomeList(): Flow<Resource<List<HomeFeedback>>> = object : NewNetworkResource<List<HomeFeedback>>() {
        override suspend fun createCall(): Response<NetworkResponse<List<HomeFeedback>>> =
            apiService.feedbackHomeList()
    }.asFlow()

    /**
     * The page number is passed through unchanged, and every request asks for 10 items.
     */
    fun feedbackList(page: Int): Flow<Resource<List<Feedback>>> = object : NewNetworkResource<List<Feedback>>() {
        override suspend fun createCall(): Response<NetworkResponse<List<Feedback>>> =
            apiService.feedbackList(page, 10)
    }.asFlow()

    fun feedbackDetail(id: Int): Flow<Resource<Feedback>> = object : NewNetworkResource<Feedback>() {
        override suspend fun createCall(): Response<NetworkResponse<Feedback>> =
            apiService.feedbackDetail(id)
    }.asFlow()

    fun feedback(request: FeedbackBody): Flow<Resource<Any>> = object : NewNetworkResource<Any>() {
        override suspend fun createCall(): Response<NetworkResponse<Any>> =
            apiService.feedback(request)
    }.asFlow()

    /**
     * The topic id and selected option ids are sent together in one StationFeedbackBody, with the
     * option list in the given order.
     */
    suspend fun feedbackTopic(
        topicId: Int,
        topicOptions: List<Int>
    ): Resource<Unit> = doSimpleRequest {
        apiService.stationFeedback(StationFeedbackBody(topicId, topicOptions))
    }

    /**
     * Unlike feedbackTopic, this returns only the data, so a null data field becomes an empty list
     * and callers see no Resource state.
     */
    suspend fun feedbackTopicOptions(): List<FeedbackTopicOption> =
        doSimpleRequest { apiService.stationFeedbackOptions() }.data.orEmpty()

}
