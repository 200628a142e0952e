/*
 * Holds the room-creation result and the current camera facing for the preview screen.
 * createLiveRoom copies each emission of the repository's creation flow into createResult, which
 * the activity observes. Once creation succeeds, the local preview is stopped. Camera switching
 * and preview start are passed straight to the push repository.
 */
package com.example.ayun.workbee.ui.live.preview

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.repository.LiveRoomDataRepository
import com.example.ayun.workbee.domain.repository.LiveRoomPushRepository
import com.example.ayun.workbee.domain.room.LiveRoomUiState
import com.example.ayun.workbee.domain.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 直播预览界面ViewModel
 */
class LiveRoomPreviewViewModel @Inject constructor(
    private val repository: LiveRoomDataRepository,
    private val pushRepository: LiveRoomPushRepository
) : ViewModel() {

    /**
     * Starts at Loading so observers have a value before any create call. Only the latest emission
     * is kept.
     */
    private val _createResult = MutableStateFlow<Resource<LiveRoomUiState.RoomInfo>>(Resource.Loading)
    val createResult = _createResult.asStateFlow()

    // 是否为前置摄像头
    private var isFrontCamera = true

    /**
     * 创建直播房间
     * @param roomName 房间名称
     * @param description 房间描述
     */
    fun createLiveRoom(roomName: String, description: String) {
        // Each call starts a new collection in viewModelScope, which is cancelled when the view
        // model is cleared. Repeated calls run side by side and all write to the same
        // createResult.
        viewModelScope.launch {
            repository.createLiveRoom(roomName, description).collect {
                _createResult.value = it

                // 创建成功，停止预览
                if (it is Resource.Success) {
                    // Runs after the Success value has been published, so the activity sees
                    // success even as the preview stops.
                    pushRepository.stopPlayLive()
                }
            }
        }
    }

    /**
     * 切换摄像头
     */
    fun reverseCamera() {
        // The flag starts true, so the first tap asks the repository for the rear camera (false),
        // and each later tap alternates.
        isFrontCamera = !isFrontCamera
        pushRepository.reverseCamera(isFrontCamera)
    }

    /**
     * 打开本地摄像头进行预览
     */
    fun startLocalPreview(view: View) {
        pushRepository.startLocalPreview(view)
    }
}
