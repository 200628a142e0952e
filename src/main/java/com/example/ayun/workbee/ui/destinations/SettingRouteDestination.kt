/*
 * Binds the settings screen to route setting_route, rendering SettingRoute with the scope's
 * navigator whenever that route is reached.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.setting.SettingRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SettingRouteDestination : DirectionDestination {
    /**
     * Same string as baseRoute, since no argument segments are appended.
     */
    override val route: String = "setting_route"
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "setting_route"

    /**
     * Calling the object yields itself as an argument-free Direction.
     */
    operator fun invoke(): Direction {
        return this
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        return SettingRoute(navigator = destinationsNavigator)
    }
}
