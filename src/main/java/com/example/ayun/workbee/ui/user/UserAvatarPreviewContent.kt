/*
 * Preview composable that renders UserAvatarScreen with an empty avatar and a no-op upload
 * callback.
 */
package com.example.ayun.workbee.ui.user

import androidx.compose.runtime.Composable

internal val UserAvatarPreviewContent: @Composable () -> kotlin.Unit = {
  UserAvatarScreen(
    avatar = "",
    uploadAvatar = UserAvatarFragmentCallback,
    false
  )
}
