/*
 * Wraps the order repository's withdrawal calls for the UI and publishes their results in three
 * state flows, each starting as Loading. Each request launches a coroutine in viewModelScope that
 * collects the repository's flow into the matching state flow. Only withdraw keeps a handle to its
 * job, so it can drop overlapping submits.
 */
package com.example.ayun.workbee.ui.user.pool.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.Withdraw
import com.example.ayun.workbee.domain.repository.OrderRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.addSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WithdrawViewModel(
    private val orderRepository: OrderRepository,
) : ViewModel() {

    /**
     * Takes every emission of the withdraw flow, including loading and errors.
     */
    val withdrawResult = MutableStateFlow<Resource<Unit>>(Resource.Loading)

    val withdrawRecord = MutableStateFlow<Resource<List<Withdraw>>>(Resource.Loading)

    val withdrawDetail = MutableStateFlow<Resource<Withdraw>>(Resource.Loading)

    /**
     * Holds no state of its own; each read and write goes to the repository.
     */
    var showWithdrawDialog: Boolean
        get() = orderRepository.showWithdrawDialog
        set(value) {
            orderRepository.showWithdrawDialog = value
        }

    fun getWithdrawDetailById(id: Int) {
        // Each call starts a new collector, and earlier collectors are not cancelled.
        viewModelScope.launch {
            orderRepository.withdrawDetailById(id)
                .collect {
                    // Only successful results replace the detail; loading and errors are ignored
                    if (it is Resource.Success){
                        withdrawDetail.value = it
                    }
                }
        }
    }

    /**
     * Lets withdraw tell whether an earlier request is still running.
     */
    private var withdrawJob: Job? = null

    fun withdraw(amount: String, name: String, account: String) {
        // A second tap while a request is still out sends no second withdrawal.
        if (withdrawJob?.isActive == true) return
        withdrawJob = viewModelScope.launch {
            orderRepository.withdraw(1, amount, name, account)
                .collect {
                    withdrawResult.value = it
                }
        }
    }

    fun getWithdrawRecord(page: Int) {
        viewModelScope.launch {
            orderRepository.withdrawRecord(page)
                .collect {
                    // Each emission goes to addSource together with its page number instead of
                    // being assigned directly.
                    withdrawRecord.addSource(page, it)
                }
        }
    }

}
