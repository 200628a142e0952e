/*
 * Wraps ApiService calls for honey-bean, earnings and points records in Resource results. Most
 * methods build an anonymous NewNetworkResource whose createCall picks an endpoint, and expose it
 * through asFlow. The isEarnings flag switches between paired endpoints that share a response
 * type, so callers get the same model either way. consumeHoneys instead runs one request through
 * doSimpleRequest and returns a single Resource. honeysOverview also maps its HoneyOverview stream
 * into Integrals.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.HoneyDetail
import com.example.ayun.workbee.data.remote.HoneyOverview
import com.example.ayun.workbee.data.remote.Integrals
import com.example.ayun.workbee.data.remote.NetworkResponse
import com.example.ayun.workbee.domain.util.NewNetworkResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.doSimpleRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

/**
 * Holds no state besides apiService; each flow method builds a new NewNetworkResource object on
 * every call.
 */
class IncomeRepository(private val apiService: ApiService) {
    /**
     * 蜜豆消费
     */
    suspend fun consumeHoneys(ableId: String, type: Int): Resource<Unit> {
        // The result is returned directly from the suspend call rather than as a Flow, so there is
        // no Loading emission here.
        return doSimpleRequest { apiService.consumeHoneys(ableId, type) }
    }

    /**
     * 蜜豆/赚钱记录/分页
     */
    fun honeyList(page: Int, date: String, isEarnings: Boolean = false): Flow<Resource<List<HoneyDetail>>> {
        return object : NewNetworkResource<List<HoneyDetail>>() {
            override suspend fun createCall(): Response<NetworkResponse<List<HoneyDetail>>> {
                return if (isEarnings) {
                    // The page size is fixed at 10 for both branches, and page and date are passed
                    // through unchanged.
                    apiService.earningsList(page, 10, date)
                } else {
                    apiService.honeysList(page, 10, date)
                }
            }
        }.asFlow()
    }

    /**
     * 蜜豆/赚钱记录 详情
     */
    fun honeysDetailById(honeyId: Int, isEarnings: Boolean = false): Flow<Resource<HoneyDetail>> {
        return object : NewNetworkResource<HoneyDetail>() {
            override suspend fun createCall(): Response<NetworkResponse<HoneyDetail>> {
                return if (isEarnings) {
                    apiService.earningsDetailById(honeyId)
                } else {
                    apiService.honeysDetailById(honeyId)
                }
            }
        }.asFlow()
    }

    /**
     * 蜜豆/赚钱记录/概述
     */
    fun honeysOverview(isEarnings: Boolean = false): Flow<Resource<Integrals>> {
        // The upstream flow is typed by HoneyOverview; only the map below turns it into the
        // Integrals type the method returns.
        val flow =  object : NewNetworkResource<HoneyOverview>() {
            override suspend fun createCall(): Response<NetworkResponse<HoneyOverview>> {
                return if (isEarnings) {
                    apiService.earningsOverview()
                } else {
                    apiService.honeysOverview()
                }
            }
        }.asFlow()
        return flow.map {
            // Loading passes through. A Success with data copies totalQty, qty, yesterdayQty and
            // consumeQty into a new Integrals. A Success with null data becomes None rather than
            // Success(null). Error keeps its code and message but drops any data. Any other state
            // becomes None.
            when (it) {
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> {
                    val resource = it.data
                    if (resource != null) {
                        Resource.Success(Integrals(
                            resource.totalQty,
                            resource.qty,
                            resource.yesterdayQty,
                            resource.consumeQty
                        ))
                    } else Resource.None
                }
                is Resource.Error -> Resource.Error(it.code, it.message, null)
                else -> Resource.None
            }
        }
    }

    /**
     * 赚钱记录/收益记录
     */
    fun incomeBreakdownList(page: Int, date: String): Flow<Resource<List<HoneyDetail>>> {
        return object : NewNetworkResource<List<HoneyDetail>>() {
            override suspend fun createCall(): Response<NetworkResponse<List<HoneyDetail>>> {
                // Unlike the list calls above, this endpoint takes date first, then page, then the
                // fixed size 10.
                return apiService.integralsList(date, page, 10)
            }
        }.asFlow()
    }

    /**
     * 赚钱/蜜豆概要
     */
    fun integrals(): Flow<Resource<Integrals>> {
        return object : NewNetworkResource<Integrals>() {
            override suspend fun createCall(): Response<NetworkResponse<Integrals>> {
                return apiService.integrals()
            }
        }.asFlow()
    }

    /**
     * 积分/积分详情
     */
    fun pointsDetailById(honeyId: Int): Flow<Resource<HoneyDetail>> {
        return object : NewNetworkResource<HoneyDetail>() {
            override suspend fun createCall(): Response<NetworkResponse<HoneyDetail>> {
                // Points details reuse the HoneyDetail model and have no earnings variant.
                return apiService.pointsDetailById(honeyId)
            }
        }.asFlow()
    }
}
