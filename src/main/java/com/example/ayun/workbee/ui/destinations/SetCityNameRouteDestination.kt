/*
 * Registers SetCityNameRoute as an argument-free navigation destination with a fixed route; the
 * screen gets its navigator from the enclosing DestinationScope.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.setting.SetCityNameRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SetCityNameRouteDestination : DirectionDestination {
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "set_city_name_route"
    override val route: String = baseRoute
    @Composable
    override fun DestinationScope<Unit>.Content() {
        SetCityNameRoute(
            navigator = destinationsNavigator
        )
    }
    /**
     * Invoking the object returns it unchanged as a Direction, since it carries no arguments.
     */
    operator fun invoke(): Direction = this
}
