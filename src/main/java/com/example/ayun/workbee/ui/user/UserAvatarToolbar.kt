/*
 * Toolbar composable that shows MyToolBar with the fixed title "我的头像".
 */
package com.example.ayun.workbee.ui.user

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.composable.MyToolBar

internal val UserAvatarToolbar: @Composable () -> kotlin.Unit = {
  MyToolBar(title = "我的头像")
}
