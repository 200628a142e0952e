/*
 * Declares the live data list destination with no arguments; the object is its own Direction and
 * its content composes LiveDataListRoute with the scope's navigator.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.agent.live.LiveDataListRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object LiveDataListRouteDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "live_data_list_route"

    /**
     * The route equals baseRoute because it has no argument placeholders.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        LiveDataListRoute(destinationsNavigator)
    }
}
