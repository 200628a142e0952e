package com.example.ayun.workbee.ui.user.agent.block

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.composable.MyToolBar

// Top bar of the block words screen
internal val BlockWordsTopBar: @Composable () -> Unit = {
    MyToolBar(title = "屏蔽词管理")
}
