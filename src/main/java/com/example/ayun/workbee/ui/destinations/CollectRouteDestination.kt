/*
 * Declares the argument-free destination for CollectRoute, reached by the route "collect_route";
 * its screen is called with no parameters.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.related.CollectRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object CollectRouteDestination : DirectionDestination {

    override val baseRoute: String = "collect_route"
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        get

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        CollectRoute(
			
        )
    }

    /**
     * Calling CollectRouteDestination() returns the object itself, which already serves as the
     * Direction to navigate to.
     */
    operator fun invoke(): Direction = this
}
