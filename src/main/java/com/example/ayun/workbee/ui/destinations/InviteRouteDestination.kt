/*
 * Declares the invite destination with no arguments. Its route equals the fixed base route, and
 * its content builds the destination's dependencies, takes the UserViewModel from them and passes
 * it, with the navigator, to InviteRoute.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.UserViewModel
import com.example.ayun.workbee.ui.user.invite.InviteRoute
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object InviteRouteDestination : DirectionDestination {

    /**
     * Returns the object itself, since there are no arguments to encode.
     */
    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "invite_route"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The view model is resolved from the destination's dependency container
        val dependencyContainer = buildDependencies()
        InviteRoute(destinationsNavigator, dependencyContainer.require<UserViewModel>())
    }
}
