/*
 * Makes the veteran verification screen a navigation destination with no arguments, so its route
 * is just the fixed base string; rendering passes the navigator and a view model from the
 * dependency container to VeteranVerifiedRoute.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.certification.VeteranVerifiedRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object VeteranVerifiedRouteDestination : DirectionDestination {

    /**
     * With no arguments to encode, the object itself serves as the Direction to navigate to.
     */
    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "veteran_verified_route"
    override val route = baseRoute
    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The UserViewModel is taken from the dependencies registered for this destination
        val dependenciesContainer = buildDependencies()
        VeteranVerifiedRoute(navigator = destinationsNavigator, userViewModel = dependenciesContainer.require())
    }
}
