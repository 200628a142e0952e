/*
 * Registers the argument-free route "logout_account_route" for the LogoutAccountRoute screen, so
 * only the navigator reaches it.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable

object LogoutAccountRouteDestination: DirectionDestination {

    override val route: String = "logout_account_route"

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "logout_account_route"

    @Composable
    override fun com.ramcosta.composedestinations.scope.DestinationScope<Unit>.Content() {
        com.example.ayun.workbee.ui.user.setting.LogoutAccountRoute(
                navigator = destinationsNavigator,
        )
    }

    /**
     * Returning this works because the fixed route needs no substitution, so the object itself is
     * the Direction.
     */
    operator fun invoke(): com.ramcosta.composedestinations.spec.Direction = this

}
