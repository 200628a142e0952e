/*
 * Exposes the repository's honey recharge goods list to the UI as a Flow of Resource-wrapped
 * states.
 */
package com.example.ayun.workbee.ui.live.recharge

import androidx.lifecycle.ViewModel
import com.example.ayun.workbee.data.remote.GoodsBean
import com.example.ayun.workbee.domain.repository.OrderRepository
import com.example.ayun.workbee.domain.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class HoneyRechargeViewModel @Inject constructor(
    orderRepository: OrderRepository
) : ViewModel() {
    /**
     * The repository is called once, at construction, so every collector shares this one Flow
     * instance.
     */
    val honeyRechargeData: Flow<Resource<List<GoodsBean.GoodsSku>>> = orderRepository.honeyRechargeData()
}
