/*
 * Declares a destination with no arguments whose route is its base route; its content is
 * GroupManagerRoute, which gets no navigator.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.agent.group.GroupManagerRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import kotlin.Unit

object GroupManagerRouteDestination : DirectionDestination {

    /**
     * Returns this object as its own Direction, because the route needs no argument values.
     */
    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "group_manager_route"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        GroupManagerRoute()
    }
}
