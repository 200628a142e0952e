/*
 * Holds the outcome of sharing a published item to a list of groups as a read-only state flow. The
 * flow starts at Resource.None, and each share call replaces it with whatever the repository
 * returns. A private helper builds offline push info from a chat message by wrapping its extra
 * text, its sender and the configured user face URL in a container bean.
 */
package com.example.ayun.workbee.ui.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.util.Resource
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AllGroupListViewModel(private val recommendRepository: RecommendRepository) : ViewModel() {
    private fun createOffline(info: MessageInfo): V2TIMOfflinePushInfo {
        val containerBean = OfflineMessageContainerBean()
        val entity = OfflineMessageBean()
        entity.content = info.extra.toString()
        entity.sender = info.fromUser
        entity.faceUrl = TUIKitConfigs.getConfigs().generalConfig.userFaceUrl
        containerBean.entity = entity
        return V2TIMOfflinePushInfo().apply {
            // The container bean is serialized with Gson into UTF-8 bytes and set as the push
            // extension payload.
            ext = Gson().toJson(containerBean).toByteArray(charset("UTF-8"))
            androidOPPOChannelID = "tuikit"
        }
    }

    private val _shareResult = MutableStateFlow<Resource<Unit>>(Resource.None)
    val shareResult: StateFlow<Resource<Unit>> = _shareResult

    fun share(groupIds: List<String>, publishId: Int) {
        viewModelScope.launch {
            // The call runs in viewModelScope, so clearing the view model cancels it. Each call
            // overwrites the previous result, and StateFlow does not re-emit a value equal to the
            // current one.
            _shareResult.value = recommendRepository.shareTopToGroup(publishId, groupIds)
        }
    }
}
