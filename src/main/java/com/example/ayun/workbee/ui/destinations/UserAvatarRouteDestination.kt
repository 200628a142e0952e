/*
 * Binds the user avatar screen to route user_avatar_route. Unlike the other destinations here, its
 * content calls UserAvatarRoute without passing a navigator.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.UserAvatarRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object UserAvatarRouteDestination : DirectionDestination {
    override val route: String = "user_avatar_route"
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "user_avatar_route"

    /**
     * Returns the object itself; an argument-free destination is its own Direction.
     */
    operator fun invoke(): Direction {
        return this
    }

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // UserAvatarRoute is called with no parameters, so nothing from the destination scope is
        // passed to it.
        return UserAvatarRoute()
    }
}
