/*
 * Holds two composable lambdas: one hosts the navigation graph starting at the points center
 * route, and one wraps that host in the app theme.
 */
package com.example.ayun.workbee.ui.user.points

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.ui.NavGraphs
import com.example.ayun.workbee.ui.destinations.PointsCenterRouteDestination
import com.ramcosta.composedestinations.DestinationsNavHost

object ComposableSingletonsPointsCenterActivityKt {
  internal val lambda1: @Composable () -> Unit = {
    DestinationsNavHost(
        navGraph = NavGraphs.root,
        startRoute = PointsCenterRouteDestination
    )
  }

  /**
   * Runs lambda1 inside BeeTheme, so every navigated screen picks up the theme.
   */
  internal val lambda2: @Composable () -> Unit = {
    BeeTheme {
      lambda1()
    }
  }
}
