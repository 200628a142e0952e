/*
 * Keeps one composable lambda that renders SetNicknameScreen from userInfoResource, where saving
 * does nothing.
 */
package com.example.ayun.workbee.ui.user.setting

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.userInfoResource

object `ComposableSingletons$SetNicknameScreenKt` {
  internal val `lambda_1`: @Composable () -> Unit = @Composable {
    SetNicknameScreen(info = userInfoResource, onSaveClick = {})
  }
}
