/*
 * Gives the UI feedback submission, a homepage feedback list, a paged feedback list and a WeChat
 * customer-service launch. Each loader launches in viewModelScope, collects a repository Flow of
 * Resource values and writes each emission into its own holder: LiveData for submission and
 * homepage results, a StateFlow for the paged list, and Compose state for the image-upload path.
 * uploadImages chains two flows, so feedback is submitted only after the file upload succeeds.
 */
package com.example.ayun.workbee.ui.user.feedback

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.App
import com.example.ayun.workbee.data.remote.Feedback
import com.example.ayun.workbee.data.remote.FileOssClient
import com.example.ayun.workbee.data.remote.HomeFeedback
import com.example.ayun.workbee.data.remote.request.FeedbackBody
import com.example.ayun.workbee.domain.repository.FeedbackRepository
import com.example.ayun.workbee.domain.repository.FileRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.addSource
import com.example.ayun.workbee.domain.util.asResult
import com.example.ayun.workbee.domain.util.isSuccess
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class FeedbackViewModel constructor(
    private val feedbackRepository: FeedbackRepository,
    private val fileRepository: FileRepository
) : ViewModel() {

    /**
     * Receives every Resource emitted by feedback(), including intermediate loading values, in
     * emission order.
     */
    val feedbackResult = MutableLiveData<Resource<Any>>()

    fun feedback(request: FeedbackBody) {
        viewModelScope.launch {
            feedbackRepository
                .feedback(request)
                .collect { resource ->
                    feedbackResult.value = resource
                }
        }
    }

    val feedbackState = mutableStateOf<FeedbackUiState>(FeedbackUiState.Nothing)

    val feedbackHomeList = MutableLiveData<Resource<List<HomeFeedback>>>()

    fun feedbackHomepageList() {
        viewModelScope.launch {
            feedbackRepository.feedbackHomeList().collect {
                feedbackHomeList.value = it
            }
        }
    }

    /**
     * Starts as Loading before any page has been requested.
     */
    val feedbackList = MutableStateFlow<Resource<List<Feedback>>>(Resource.Loading)

    fun feedbackList(page: Int) {
        viewModelScope.launch {
            feedbackRepository
                .feedbackList(page)
                .collect {
                    // addSource receives the page number along with each resource, and it decides
                    // how pages are combined.
                    feedbackList.addSource(page, it)
                }
        }
    }

    /**
     * Returns nothing, and does nothing when WeChat reports an API level below the threshold.
     */
    fun startWxKeFu(kefuUrl: String) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(App.getInstance(), "YOUR_WECHAT_APP_ID")
        // Minimum WeChat API level that supports the customer service chat
        if (api.wxAppSupportAPI >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req()
            // 填写从客服接口中获取到的企业 ID kfid
            req.corpId = "YOUR_WECOM_CORP_ID"
            // 填写客服url
            req.url = kefuUrl
            //发送请求到微信
            api.sendReq(req)
        }
    }

    fun uploadImages(chooseResult: List<String>, content: String) {
        viewModelScope.launch {
            fileRepository
                .uploadFiles(FileOssClient.Type.USER, chooseResult)
                .transformLatest { resource ->
                    if (resource.isSuccess) {
                        // On success, the uploaded file list becomes the FeedbackBody's file list,
                        // paired with content.
                        val list = resource.data!!
                        emitAll(feedbackRepository.feedback(FeedbackBody(content, list)))
                    } else {
                        // Upload states other than success are converted and passed on, so the UI
                        // still sees loading or failure.
                        emitAll(flow { emit(resource.asResult()) })
                    }
                }
                .collect {
                    // None maps to Nothing, which is also the initial value of feedbackState.
                    val uiState = when (it) {
                        is Resource.Loading -> FeedbackUiState.Loading
                        is Resource.Success -> FeedbackUiState.Success
                        is Resource.Error -> FeedbackUiState.Error
                        is Resource.None -> FeedbackUiState.Nothing
                    }
                    feedbackState.value = uiState
                }
        }
    }
}
