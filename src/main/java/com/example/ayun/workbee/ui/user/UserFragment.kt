/*
 * Shows the user section as Compose content inside a Hilt-enabled fragment. onCreateView returns a
 * ComposeView whose BeeTheme content builds an animated nav engine with 200 ms fades, takes a nav
 * controller from it, and hosts the root graph starting at UserRouteDestination. Each time the
 * back stack entry changes, the current route is copied into globalUserDestination, a mutable
 * value outside this class. The view model comes from App.userViewModel and is offered to
 * destinations through the dependencies container.
 */
package com.example.ayun.workbee.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.compose.currentBackStackEntryAsState
import com.example.ayun.workbee.App
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.ui.NavGraphs
import com.example.ayun.workbee.ui.destinations.UserRouteDestination
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.utils.findDestination
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment() {

    /**
     * Read from App.userViewModel on first access rather than at construction, and reused for
     * every later read.
     */
    val viewModel by lazy {
        App.userViewModel
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext( )).apply {
            setContent {
                BeeTheme {

                    val engine = rememberAnimatedNavHostEngine(
                        rootDefaultAnimations = RootNavGraphDefaultAnimations(
                            enterTransition = { fadeIn(tween(200)) },
                            exitTransition = { fadeOut(tween(200)) }
                        )
                    )
                    // Taken from the same engine that is passed to DestinationsNavHost below, so
                    // the controller and the host share it.
                    val navController = engine.rememberNavController()
                    val navBackStackEntry by navController.currentBackStackEntryAsState()
                    // Runs again on recomposition after each navigation and is null while the back
                    // stack has no entry.
                    globalUserDestination = navBackStackEntry?.destination?.route
                    // The builder calls requireNotNull on the entry's route, so an entry without a
                    // route throws IllegalArgumentException.
                    DestinationsNavHost(navGraph = NavGraphs.root,
                        startRoute = UserRouteDestination,
                        navController = navController,
                        engine = engine,
                        dependenciesContainerBuilder = {
                            // Only destinations of the root graph get the shared view model
                            val dest = requireNotNull(this.navBackStackEntry.destination.route)
                            if (NavGraphs.root.findDestination(dest) != null){
                                // Registering viewModel lets a destination composable that
                                // declares a parameter of its type receive this same instance.
                                dependency(viewModel)
                            }
                        })
                }
            }
        }
    }
}
