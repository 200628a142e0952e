/*
 * Binds the phone-number-setting screen to route set_phone_route. Navigating there renders
 * SetPhoneRoute with the scope's navigator.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.setting.SetPhoneRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SetPhoneRouteDestination : DirectionDestination {
    /**
     * Route and base route are the same string because this destination takes no arguments.
     */
    override val route: String = "set_phone_route"
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "set_phone_route"

    /**
     * Returns the object itself as the Direction, since nothing needs filling in.
     */
    operator fun invoke(): Direction {
        return this
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        return SetPhoneRoute(navigator = destinationsNavigator)
    }
}
