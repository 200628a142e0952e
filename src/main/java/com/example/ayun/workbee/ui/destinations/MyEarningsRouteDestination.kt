/*
 * Declares the "my_earnings_route" destination, which takes no arguments and renders
 * MyEarningsRoute with the navigator from its destination scope.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.agent.earnings.MyEarningsRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object MyEarningsRouteDestination : DirectionDestination {

    /**
     * Returns the object itself, which serves as the Direction because the route has no arguments
     * to fill in.
     */
    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "my_earnings_route"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        MyEarningsRoute(destinationsNavigator)
    }
}
