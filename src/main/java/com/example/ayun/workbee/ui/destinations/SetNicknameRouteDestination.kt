/*
 * Binds the nickname-setting screen to route set_nickname_route, with no arguments. When that
 * route is reached, it renders SetNicknameRoute and hands it the scope's navigator.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.setting.SetNicknameRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SetNicknameRouteDestination : DirectionDestination {
    override val route: String = "set_nickname_route"
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "set_nickname_route"

    /**
     * With no arguments to fill in, the object itself serves as the Direction to navigate to.
     */
    operator fun invoke(): Direction {
        return this
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        return SetNicknameRoute(navigator = destinationsNavigator)
    }
}
