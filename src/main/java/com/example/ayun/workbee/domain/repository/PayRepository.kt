/*
 * Runs payment and invoice calls as suspend functions, each passing one ApiService request to
 * doSimpleRequest and returning its Resource result directly rather than a Flow.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.HoneyOverview
import com.example.ayun.workbee.data.remote.request.InvoiceBody
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.doSimpleRequest

/**
 * 支付相关数据处理
 */
class PayRepository(
    private val apiService: ApiService
) {

    /**
     * Only this method declares its Resource type; the others take theirs from doSimpleRequest.
     */
    suspend fun honeysOverview(): Resource<HoneyOverview> =
        doSimpleRequest { apiService.honeysOverview() }

    suspend fun consumeHoneys(ableId: String, type: Int) =
        doSimpleRequest { apiService.consumeHoneys(ableId, type) }

    suspend fun consumeHoneysByTradeNo(tradeNo: String) =
        doSimpleRequest { apiService.consumeHoneysByTradeNo(tradeNo) }

    /**
     * The body goes to apiService.invoices unchanged.
     */
    suspend fun issueInvoice(invoiceBody: InvoiceBody) =
        doSimpleRequest { apiService.invoices(invoiceBody) }
}
