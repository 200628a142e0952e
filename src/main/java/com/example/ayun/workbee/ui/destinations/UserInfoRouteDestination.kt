/*
 * Registers the user info screen as a navigation destination that takes no arguments. Its content
 * takes a UserViewModel from the destination's dependency container and passes it to UserInfoRoute
 * along with the navigator.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.UserInfoRoute
import com.example.ayun.workbee.ui.user.UserViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object UserInfoRouteDestination : DirectionDestination {

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "user_info_route"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()

        // require looks the instance up by type, so a UserViewModel must already be in the
        // container when this screen is composed.
        val userViewModel = dependencyContainer.require<UserViewModel>()
        UserInfoRoute(
            destinationsNavigator,
            userViewModel
        )
    }

    operator fun invoke(): Direction = this

}
