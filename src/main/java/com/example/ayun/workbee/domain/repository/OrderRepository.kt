/*
 * Wraps order, goods and withdrawal API calls as Flows of request states, each built from an
 * anonymous NetworkResource or NewNetworkResource whose createCall issues one ApiService request
 * before asFlow turns it into a stream. Apart from orderInfo, which emits OldResource, the flows
 * come from NewNetworkResource, and honeyRechargeData reshapes its states with map. A
 * withdraw-dialog flag is kept in PreferenceStorage.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.DataBean
import com.example.ayun.workbee.data.remote.GoodsBean
import com.example.ayun.workbee.data.remote.Withdraw
import com.example.ayun.workbee.domain.util.NetworkResource
import com.example.ayun.workbee.domain.util.NewNetworkResource
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrderRepository(
    private val apiService: ApiService,
    private val storage: PreferenceStorage
) {

    /**
     * Holds no value of its own; every read and write goes straight to storage.
     */
    var showWithdrawDialog: Boolean
        get() = storage.showWithdrawDialog
        set(value) {
            storage.showWithdrawDialog = value
        }

    fun orderInfo(
        goodId: Int,
        ableId: Int,
        payType: Int,
        isWechatPay: Boolean
    ): Flow<OldResource<DataBean<String>>> = object : NetworkResource<DataBean<String>>() {
        // The boolean becomes the fourth argument: true sends 2, false sends 1.
        override suspend fun createCall() = apiService.orderInfo(
            goodId, ableId, payType,
            if (isWechatPay) 2 else 1
        )
    }.asFlow()

    fun groupGoods() = object : NewNetworkResource<GoodsBean>() {
        // Same goods endpoint as honeyRechargeData, called with 2 instead of 4.
        override suspend fun createCall() = apiService.goodsInfo(2)
    }.asFlow()

    fun honeyRechargeData(): Flow<Resource<List<GoodsBean.GoodsSku>>> = object : NewNetworkResource<GoodsBean>() {
        override suspend fun createCall() = apiService.goodsInfo(4)
    }.asFlow().map {
        // Success with non-null data becomes Success of its goodsSkus list, Loading passes
        // through, and Error keeps code and message but drops the data; Success with null data
        // falls through to None.
        when {
            it is Resource.Success && it.data != null -> Resource.Success(it.data.goodsSkus)
            it is Resource.Loading -> Resource.Loading
            it is Resource.Error -> Resource.Error(it.code, it.message, null)
            else -> Resource.None
        }
    }

    fun withdraw(
        method: Int,
        amount: String,
        name: String,
        account: String
    ) = object : NewNetworkResource<Unit>() {
        override suspend fun createCall() = apiService.withdraw(method, amount, name, account)
    }.asFlow()

    fun withdrawRecord(page: Int) = object : NewNetworkResource<List<Withdraw>>() {
        // The page size is fixed at 10.
        override suspend fun createCall() = apiService.withdrawRecord(page, 10)
    }.asFlow()

    fun withdrawDetailById(id: Int) = object : NewNetworkResource<Withdraw>() {
        override suspend fun createCall() = apiService.withdrawDetailById(id)
    }.asFlow()

}
