/*
 * Registers the user info detail screen as a navigation destination that takes no arguments and
 * renders UserInfoDetailRoute with the destination navigator.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.detail.UserInfoDetailRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object UserInfoDetailRouteDestination : DirectionDestination {

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "user_info_detail_route"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        UserInfoDetailRoute(destinationsNavigator)
    }

    /**
     * Because there are no arguments, calling UserInfoDetailRouteDestination() returns the object
     * itself as the Direction to navigate to.
     */
    operator fun invoke(): Direction = this

}
