/*
 * Wraps UserInfoNavHost in a Material Surface, which UserInfoContent places inside BeeTheme.
 */
package com.example.ayun.workbee.ui.user

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val UserInfoSurface: @Composable () -> kotlin.Unit = {
  Surface(
    content = UserInfoNavHost
  )
}
