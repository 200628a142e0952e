/*
 * Registers SetAgeRoute as a navigation destination taking no arguments; Content draws it with the
 * scope's navigator, and invoking the object returns the object itself as the Direction.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.setting.SetAgeRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SetAgeRouteDestination : DirectionDestination {
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "set_age_route"
    /**
     * No arguments are appended, so the route equals the base route.
     */
    override val route: String = baseRoute
    @Composable
    override fun DestinationScope<Unit>.Content() {
        SetAgeRoute(
            navigator = destinationsNavigator
        )
    }
    operator fun invoke(): Direction = this
}
