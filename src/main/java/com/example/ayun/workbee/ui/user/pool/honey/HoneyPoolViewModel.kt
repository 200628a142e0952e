/*
 * Supplies the honey pool screen with a points overview, a list of recharge options and the index
 * of the chosen option. The overview is fetched at construction and again on each requestHoneys
 * call, while the recharge list loads when first observed.
 */
package com.example.ayun.workbee.ui.user.pool.honey

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.GoodsBean
import com.example.ayun.workbee.data.remote.Integrals
import com.example.ayun.workbee.domain.repository.IncomeRepository
import com.example.ayun.workbee.domain.repository.OrderRepository
import com.example.ayun.workbee.domain.util.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HoneyPoolViewModel constructor(
    private val repository: IncomeRepository,
    orderRepository: OrderRepository
) : ViewModel() {

    val integrals = MutableStateFlow<Resource<Integrals>>(Resource.Loading)

    /**
     * Stays -1 until an option is chosen.
     */
    var selectRechargeIndex by mutableStateOf(-1)

    init {
        requestHoneys()
    }

    fun requestHoneys() {
        viewModelScope.launch {
            repository.honeysOverview().collect {
                val data = it.data
                // Emissions without data are skipped, so the last successful value, or Loading,
                // stays visible and no failure state is ever written.
                if (data != null) {
                    integrals.value = Resource.Success(data)
                }
            }
        }
    }

    fun selectRechargeIndex(index: Int) {
        selectRechargeIndex = index
    }

    /**
     * Lazily starts the upstream on the first subscriber and keeps it running until viewModelScope
     * ends, showing Loading before that.
     */
    val honeyRecharge: StateFlow<Resource<List<GoodsBean.GoodsSku>>> =
        orderRepository.honeyRechargeData().stateIn(viewModelScope, SharingStarted.Lazily, Resource.Loading)
}
