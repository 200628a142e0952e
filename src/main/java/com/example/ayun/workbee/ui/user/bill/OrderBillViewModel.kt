/*
 * Forwards an invoice request to PayRepository in viewModelScope and publishes the Resource it
 * returns on submitResult.
 */
package com.example.ayun.workbee.ui.user.bill

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.request.InvoiceBody
import com.example.ayun.workbee.domain.repository.PayRepository
import com.example.ayun.workbee.domain.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderBillViewModel @Inject constructor(
    private val payRepository: PayRepository
) : ViewModel() {
    /**
     * A MutableSharedFlow created with defaults has no replay, so only collectors that are active
     * at emission receive a result.
     */
    val submitResult = MutableSharedFlow<Resource<Unit>>()
    fun submit(invoiceBody: InvoiceBody) {
        // The repository call runs in a coroutine tied to this view model, so leaving the screen
        // cancels it.
        viewModelScope.launch {
            val result = payRepository.issueInvoice(invoiceBody)
            submitResult.emit(result)
        }
    }
}
