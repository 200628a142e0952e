/*
 * Feeds a buy-join-times screen through LiveData: the user's remaining join-group times and the
 * goods record for group purchases. getGroupOrder sets joinGroupTimes at once from UserRepository.
 * It then collects OrderRepository.groupGoods in viewModelScope, posting every emitted Resource to
 * goodsInfo.
 */
package com.example.ayun.workbee.ui.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.GoodsBean
import com.example.ayun.workbee.domain.repository.OrderRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.util.Resource
import kotlinx.coroutines.launch

/**
 * Buying group-join times: the times left and the goods (GET goods/2) whose SKUs can be paid for.
 */
class BuyGroupTimesViewModel(
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    val userId = userRepository.userId

    val joinGroupTimes = MutableLiveData<Int>()

    val goodsInfo = MutableLiveData<Resource<GoodsBean>>()

    fun getGroupOrder() {
        // Set synchronously on the calling thread, before any goods result arrives.
        joinGroupTimes.value = userRepository.joinGroupTime()
        viewModelScope.launch {
            // Each call starts another collection, and collection ends when the ViewModel is
            // cleared with its scope.
            orderRepository.groupGoods().collect {
                // Every emission, whatever its status, replaces the previous value.
                goodsInfo.value = it
            }
        }
    }
}
