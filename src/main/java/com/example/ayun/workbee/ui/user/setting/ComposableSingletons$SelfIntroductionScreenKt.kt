/*
 * Holds one composable lambda, created once, that shows SelfIntroductionScreen with empty text and
 * a save callback that does nothing.
 */
package com.example.ayun.workbee.ui.user.setting

import androidx.compose.runtime.Composable

object `ComposableSingletons$SelfIntroductionScreenKt` {
  internal val `lambda_1`: @Composable () -> Unit = @Composable {
    SelfIntroductionScreen(
      defaultText = "",
      onSaveClick = {},
    )
  }
}
