/*
 * Holds composable lambdas for the honey pool activity: one hosts the root navigation graph
 * starting at the honey pool route, and the other wraps that host in BeeTheme.
 */
package com.example.ayun.workbee.ui.user.pool.honey

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.ui.NavGraphs
import com.example.ayun.workbee.ui.destinations.HoneyPoolRouteDestination
import com.ramcosta.composedestinations.DestinationsNavHost

object ComposableSingletonsHoneyPoolActivity {

  internal val lambda_1: @Composable () -> Unit = {
    DestinationsNavHost(
      navGraph = NavGraphs.root,
      startRoute = HoneyPoolRouteDestination
    )
  }

  /**
   * The nav host is passed as BeeTheme content, so every destination it shows renders inside the
   * theme.
   */
  internal val lambda_2: @Composable () -> Unit = {
    BeeTheme(content = lambda_1)
  }
}
