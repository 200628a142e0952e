/*
 * Backs the cost step of publishing: getCostData builds a ShopTopicRequest from the chosen seats,
 * days and topics and writes the repository's answer into costData, while checkHoneys compares the
 * honeys balance with a required amount. The two are independent; getCostData returns at once and
 * its result arrives later through costData, whereas checkHoneys suspends and returns its verdict
 * directly.
 */
package com.example.ayun.workbee.ui.publish.station

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.CostData
import com.example.ayun.workbee.data.remote.request.ShopTopicRequest
import com.example.ayun.workbee.domain.repository.PayRepository
import com.example.ayun.workbee.domain.repository.StationRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PublishCostViewModel(
    private val stationRepository: StationRepository,
    private val payRepository: PayRepository
) :
    ViewModel() {
    val costData = MutableStateFlow<Resource<CostData>>(Resource.None)

    suspend fun checkHoneys(amount: Int): Resource<Unit> {
        val res = payRepository.honeysOverview()
        // not enough honeys to cover the amount
        if (res.isSuccess && res.data != null && res.data!!.qty < amount) {
            // A shortfall is reported as Resource.Error with code 42202 before the when runs; e.g.
            // qty 30 with amount 50 returns this error, while qty 50 with amount 50 passes
            // through.
            return Resource.Error(42202)
        }
        return when (res) {
            is Resource.Success -> {
                if (res.data != null) Resource.Success(Unit) else Resource.None
            }

            is Resource.Loading -> {
                Resource.Loading
            }

            is Resource.Error -> {
                Resource.Error(res.code, res.message, null)
            }

            else -> Resource.None
        }

    }

    fun getCostData(
        seatIds: List<Int>,
        day: Int,
        isUrgent: Boolean,
        isPartyA: Boolean = true,
        topics: List<PublishPreviewModel>,
    ) {
        val region = topics.firstOrNull()?.region
        val shopTopicReq = ShopTopicRequest(
            type = if (topics.firstOrNull()?.images.isNullOrEmpty()) 1 else 2,
            topics = topics,
            seats = seatIds,
            days = day,
            preview = 1,
            isUrgent = if (isUrgent) 1 else 0,
            party = if (isPartyA) 1 else 0,
            lat = region?.lat?.toString(),
            lng = region?.lng?.toString()
        )
        viewModelScope.launch {
            costData.value = stationRepository.submitShopTopics(shopTopicReq)

        }

    }

}
