/*
 * Declares the honey pool destination with no arguments; its route equals the base route and its
 * content hands the scope's navigator to HoneyPoolRoute.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.pool.honey.HoneyPoolRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object HoneyPoolRouteDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "honey_pool_route"

    /**
     * With no arguments there are no placeholders to append, so the route equals baseRoute.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        HoneyPoolRoute(destinationsNavigator)
    }
}
