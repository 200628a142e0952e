/*
 * Holds one shared composable lambda that draws the toolbar with a fixed title for the user detail
 * screen.
 */
package com.example.ayun.workbee.ui.user.detail

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.composable.MyToolBar

@Suppress("ClassName")
object ComposableSingletonsUserInfoDetailScreen {
    @JvmField
    val lambda1: @Composable () -> Unit = { MyToolBar(title = "修改个人资料") }
}
