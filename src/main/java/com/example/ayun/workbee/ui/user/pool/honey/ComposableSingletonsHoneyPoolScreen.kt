/*
 * Holds composable lambdas for the honey pool screen: a heading text in the theme's h5 style, a
 * row-scoped label, and a sample HoneyPoolScreen fed with fixed data.
 */
package com.example.ayun.workbee.ui.user.pool.honey

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.Integrals
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

object ComposableSingletonsHoneyPoolScreen {
  internal val lambda_1: @Composable () -> Unit = {
    Text("\u8702\u871c\u5145\u503c", style = BeeTheme.typography.h5)
  }

  /**
   * Takes a RowScope receiver, so it fits a slot that expects row content; it is styled with the
   * theme's buttonText.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    Text("\u7acb\u5373\u5145\u503c", style = BeeTheme.typography.buttonText)
  }

  // Sample screen with fixed integrals and no-op callbacks
  internal val lambda_3: @Composable () -> Unit = {
    HoneyPoolScreen(
      EmptyDestinationsNavigator,
      Integrals(20L, 12L, 29),
      goodsListResource,
      0,
      {},
      {}
    )
  }
}
