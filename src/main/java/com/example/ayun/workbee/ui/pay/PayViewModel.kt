/*
 * Requests a payment order and exposes it for either WeChat Pay or Alipay. requestOrderInfo
 * collects the OrderRepository flow and routes each emission by isWechatPay: WeChat results are
 * parsed from JSON into WXPayInfoImpli and posted to weChatPay, while the other path posts the raw
 * string to aliPay. Non-success or data-less emissions go through copyNothing to whichever
 * LiveData was chosen. addJoinGroupTimes only delegates to UserRepository.
 */
package com.example.ayun.workbee.ui.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.WeChatPayOrder
import com.example.ayun.workbee.domain.repository.OrderRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import com.google.gson.Gson
import kotlinx.coroutines.launch
import com.xgr.wechatpay.wxpay.WXPayInfoImpli

class PayViewModel(private val repository: OrderRepository, private val userRepository: UserRepository) : ViewModel() {
    /**
     * A single Gson instance is reused for every WeChat payload parse.
     */
    private val gson = Gson()
    val weChatPay = MutableLiveData<OldResource<WXPayInfoImpli?>>()
    val aliPay = MutableLiveData<OldResource<String>>()

    fun requestOrderInfo(goodsId: Int, ableId: Int, payType: Int, isWechatPay: Boolean) {
        viewModelScope.launch {
            repository.orderInfo(goodsId, ableId, payType, isWechatPay).collect {
                // isWechatPay is fixed for the whole call and is also sent to the repository, so
                // one request only ever updates one of the two LiveData fields.
                if (isWechatPay) {
                    weChatPay.value = if (it.status == Status.SUCCESS && it.data != null) {
                        // The WeChat payload arrives as a JSON string and is converted into the
                        // WXPayInfoImpli object that observers receive.
                        OldResource.success(parseWeChatInfo(it.data!!.data))
                    } else {
                        it.copyNothing()
                    }
                } else {
                    aliPay.value = if (it.status == Status.SUCCESS && it.data != null) {
                        // For Alipay the inner data string is handed on unchanged, with no
                        // parsing.
                        OldResource.success(it.data!!.data)
                    } else {
                        it.copyNothing()
                    }
                }
            }
        }
    }

    //加入群
    fun addJoinGroupTimes(times: Int){
        userRepository.addJoinGroupTimes(times)
    }

    /**
     * Each field of the parsed WeChatPayOrder is copied one-to-one onto WXPayInfoImpli. Its package
     * value lives in packageValue.
     */
    private fun parseWeChatInfo(jsonStr: String): WXPayInfoImpli {
        return WXPayInfoImpli().apply {
            val payOrder: WeChatPayOrder = gson.fromJson(jsonStr, WeChatPayOrder::class.java)
            timestamp = payOrder.timestamp
            sign = payOrder.sign
            prepayId = payOrder.prepayid
            partnerid = payOrder.partnerid
            appid = payOrder.appid
            nonceStr = payOrder.noncestr
            packageValue = payOrder.packageValue
        }
    }
}
