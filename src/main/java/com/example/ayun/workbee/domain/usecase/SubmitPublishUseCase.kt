/*
 * Builds a ShopTopicRequest from the posts and image URLs, then either edits an existing topic or
 * submits a new one through the station repository, returning its Resource<CostData>. A positive
 * id selects edit mode, whose request carries only kind, topics, images and location. A new
 * submission also carries seats, days, urgency and party flags, with isSettle fixed at 0. In both
 * modes the location is the first topic's region lat/lng as strings, or null when topics is empty
 * or that topic has no region.
 */
package com.example.ayun.workbee.domain.usecase

import android.text.TextUtils
import com.example.ayun.workbee.data.remote.CostData
import com.example.ayun.workbee.data.remote.request.ShopTopicRequest
import com.example.ayun.workbee.domain.repository.StationRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel

/**
 *  提交帖子内容
 */
class SubmitPublishUseCase(
        private val stationRepository: StationRepository
) {

    suspend operator fun invoke(
            id: Int? = null,
            previewImageUrl: String? = null, printImageUrl: String? = null,
            seatsIds: List<Int>? = null, days: Int? = null,
            topics: List<PublishPreviewModel>,
            isUrgent: Boolean = false, isPartyA: Boolean = false): Resource<CostData> {

        // Null, zero and negative ids all count as new submissions.
        val isEdit = id != null && id > 0

        // kind is 1 only for a party A post with a non-empty print image URL. For example,
        // isPartyA true with a null printImageUrl gives 2.
        val kind: Int = if (isPartyA && !TextUtils.isEmpty(printImageUrl)) {
            1
        } else {
            2
        }

        var lat: String? = null
        var lng: String? = null
        var request: ShopTopicRequest
        if (isEdit) {
            lat = topics.firstOrNull()?.region?.lat?.toString()
            lng = topics.firstOrNull()?.region?.lng?.toString()
            request = ShopTopicRequest(
                type = kind,
                topics = topics, previewImage = previewImageUrl,
                printImage = printImageUrl, lat = lat, lng = lng
            )
        } else {
            lat = topics.firstOrNull()?.region?.lat?.toString()
            lng = topics.firstOrNull()?.region?.lng?.toString()
            // Booleans are encoded as ints: isUrgent becomes 1 or 0, and party is 1 for party A
            // and 2 otherwise.
            request = ShopTopicRequest(
                topics = topics,
                seats = seatsIds, isSettle = 0, days = days,
                type = kind, isUrgent = if (isUrgent) 1 else 0,
                party = if (isPartyA) 1 else 2,
                previewImage = previewImageUrl, printImage = printImageUrl,
                lat = lat, lng = lng
            )
        }


        // id!! cannot throw here, because isEdit already required a non-null id.
        return if (isEdit) stationRepository.editShopTopics(id!!, request = request) else
            stationRepository.submitShopTopics(request)
    }
}
