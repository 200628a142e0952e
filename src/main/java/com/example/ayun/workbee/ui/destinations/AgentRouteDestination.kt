/*
 * Registers a navigation destination that takes no arguments and shows AgentRoute, handing it the
 * scope's destinationsNavigator.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.agent.AgentRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object AgentRouteDestination : DirectionDestination {
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "agent_route"
    override val route: String = baseRoute
    @Composable
    override fun DestinationScope<Unit>.Content() {
                AgentRoute(destinationsNavigator)
    }
    /**
     * Calling the object returns itself as the Direction, because its route has no placeholders to
     * fill.
     */
    operator fun invoke(): Direction = this
    }
