/*
 * Registers SetEducationRoute as an argument-free navigation destination; Content hands it the
 * destinationsNavigator of the enclosing DestinationScope.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.setting.SetEducationRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SetEducationRouteDestination : DirectionDestination {
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "set_education_route"
    /**
     * Route and base route are the same string, as there are no argument segments to add.
     */
    override val route: String = baseRoute
    @Composable
    override fun DestinationScope<Unit>.Content() {
        SetEducationRoute(
            navigator = destinationsNavigator
        )
    }
    operator fun invoke(): Direction = this
}
