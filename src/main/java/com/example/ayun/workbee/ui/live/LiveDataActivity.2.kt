package com.example.ayun.workbee.ui.live

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.ui.user.agent.live.LiveDataViewModel
import com.example.ayun.workbee.ui.user.agent.live.LiveRoomDataScreen

@Composable
fun LiveDataContent(
    onClose: () -> Unit,
    feedback: () -> Unit,
    lookMore: () -> Unit
) {
    val viewModel =
        hiltViewModel<LiveDataViewModel>()
    val infoStatus by viewModel.info.collectAsState()
    val info = infoStatus.data
    // While info is still null, the screen gets an empty duration and an empty list, so it renders
    // at once instead of waiting for data.
    val duration = info?.duaring ?: ""
    val data = info?.data ?: emptyList()
    val titleText = "辛苦了！本场直播已结束"
    LiveRoomDataScreen(
        title = titleText,
        duration = duration,
        data = data,
        onClose = onClose,
        onFeedback = feedback,
        onLookMore = lookMore
    )
}
