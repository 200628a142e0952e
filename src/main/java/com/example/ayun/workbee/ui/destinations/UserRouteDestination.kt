/*
 * Registers the user screen as a navigation destination that takes no arguments. It takes a
 * UserViewModel from the dependency container and hands it to UserRoute, which gets no navigator.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.UserRoute
import com.example.ayun.workbee.ui.user.UserViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object UserRouteDestination : DirectionDestination {

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "user_route"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val container = buildDependencies()
        val userViewModel = container.require<UserViewModel>()

        UserRoute(viewModel = userViewModel)

    }

    /**
     * Invoking the object yields itself as the Direction, since there are no arguments to encode
     * into the route.
     */
    operator fun invoke(): Direction = this

}
