/*
 * Registers SetJobRoute as an argument-free navigation destination with the fixed route
 * set_job_route; calling the object gives the Direction to navigate to.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.setting.SetJobRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SetJobRouteDestination : DirectionDestination {
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "set_job_route"
    override val route: String = baseRoute
    @Composable
    override fun DestinationScope<Unit>.Content() {
        // With Unit arguments, only the navigator is passed to the screen.
        SetJobRoute(
            navigator = destinationsNavigator
        )
    }
    operator fun invoke(): Direction = this
}
