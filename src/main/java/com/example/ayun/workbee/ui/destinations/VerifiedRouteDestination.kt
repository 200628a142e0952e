/*
 * Registers the verified screen as a navigation destination that takes no arguments and renders
 * VerifiedRoute with the destination navigator.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.certification.VerifiedRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object VerifiedRouteDestination : DirectionDestination {

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "verified_route"

    /**
     * With no navigation arguments, the full route is the same as the base route, so navigating
     * here needs no parameter substitution.
     */
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        VerifiedRoute(destinationsNavigator)
    }

    operator fun invoke(): Direction = this
}
