/*
 * Root user-info composable that applies BeeTheme around UserInfoSurface, which holds the
 * navigation host.
 */
package com.example.ayun.workbee.ui.user

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.theme.BeeTheme

internal val UserInfoContent: @Composable () -> kotlin.Unit = {
  BeeTheme(
    content = UserInfoSurface
  )
}
