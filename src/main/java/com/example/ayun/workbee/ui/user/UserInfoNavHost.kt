/*
 * Hosts the root navigation graph starting at UserInfoRouteDestination. An animated engine gives
 * each transition a 300 ms slide and fade, and UserInfoNavDependencies builds the dependencies for
 * each destination.
 */
package com.example.ayun.workbee.ui.user

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.NavGraphs
import com.example.ayun.workbee.ui.destinations.UserInfoRouteDestination
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations

/**
 * The four lambdas fill enter, exit, pop-enter and pop-exit in that order, so forward navigation
 * moves screens leftward and back navigation reverses the direction.
 */
internal val UserInfoNavHost: @Composable () -> kotlin.Unit = {
  // Horizontal slide combined with a fade between destinations
  val engine =
      rememberAnimatedNavHostEngine(rootDefaultAnimations =
      RootNavGraphDefaultAnimations(
        {
          // Offset `{ it }` starts the new screen one full width to the right, for example at x =
          // 1080 in a host 1080 px wide.
          slideInHorizontally(tween(300, easing = FastOutSlowInEasing), { it }) +
              fadeIn(tween(300, easing = LinearEasing))
        },
        {
          // The leaving screen slides to minus its width, off the left edge, and fades out on an
          // accelerating curve.
          slideOutHorizontally(tween(300, easing = FastOutSlowInEasing), { -it }) +
              fadeOut(tween(300, easing = FastOutLinearInEasing))
        },
        {
          // On back, the revealed screen returns from the left.
          slideInHorizontally(tween(300, easing = FastOutSlowInEasing), { -it }) +
              fadeIn(tween(300, easing = LinearEasing))
        },
        {
          // On back, the popped screen exits to the right, mirroring the forward enter.
          slideOutHorizontally(tween(300, easing = FastOutSlowInEasing), { it }) +
              fadeOut(tween(300, easing = FastOutLinearInEasing))
        }
      ))
  DestinationsNavHost(
    navGraph = NavGraphs.root,
    startRoute = UserInfoRouteDestination,
    engine = engine,
    dependenciesContainerBuilder = UserInfoNavDependencies
  )
}
