/*
 * Shows a paged list of stations as a Resource StateFlow and opens a WeChat customer-service chat.
 * requestStationList fills stationList by collecting the repository flow in viewModelScope,
 * keeping one live collection in stationListJob. chatToWeService reads the chat URL from
 * configRepository.config at call time.
 */
package com.example.ayun.workbee.ui.home.station

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.App
import com.example.ayun.workbee.data.remote.Station
import com.example.ayun.workbee.domain.repository.ConfigRepository
import com.example.ayun.workbee.domain.repository.StationRepository
import com.example.ayun.workbee.domain.util.Resource
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class StationViewModel(
    private val stationRepository: StationRepository, private val configRepository: ConfigRepository
) : ViewModel() {
    /**
     * Starts as Resource.Loading so observers see a loading state before the first request emits;
     * after that it holds the repository flow's latest emission.
     */
    val stationList = MutableStateFlow<Resource<List<Station>>>(Resource.Loading)

    private var stationListJob: Job? = null

    /**
     *  打开微信客服页面
     */
    fun chatToWeService() {
        val wxApi = WXAPIFactory.createWXAPI(App.instance, "YOUR_WECHAT_APP_ID")
        // 微信版本支持客服会话接口时才打开
        if (wxApi.wxAppSupportAPI >= 0x2800073A) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_WECHAT_CORP_ID"
            req.url = configRepository.config.fkWeChat
            wxApi.sendReq(req)
        }
    }

    fun requestStationList(page: Int, lng: Double, lat: Double) {
        // Each call starts another collection; the earlier one is cancelled so only the latest
        // request writes to stationList.
        stationListJob?.cancel()
        stationListJob = viewModelScope.launch {
            // lng is passed before lat here, the reverse of this method's parameter order, and
            // page is passed by name.
            stationRepository.stationList(lng, lat, page = page).collect {
                stationList.value = it
            }
        }
    }

}
