/*
 * Declares a destination with no arguments: the object serves as its own Direction and route, and
 * its content shows HoneyPoolRecordRoute with the scope's navigator.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.pool.honey.HoneyPoolRecordRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object HoneyPoolRecordRouteDestination : DirectionDestination {

    /**
     * Returns the object itself, as the route carries no arguments to fill in.
     */
    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "honey_pool_record_route"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        HoneyPoolRecordRoute(destinationsNavigator)
    }
}
