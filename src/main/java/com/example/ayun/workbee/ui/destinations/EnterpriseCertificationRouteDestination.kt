package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.certification.EnterpriseCertificationRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * Takes no arguments, so the object itself is the only Direction to this screen and its route
 * never varies.
 */
public object EnterpriseCertificationRouteDestination : DirectionDestination {
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    public override val baseRoute: String = "enterprise_certification_route"

    /**
     * The actual route pattern (which is always the same as the base route, as this Destination has no
     * arguments).
     */
    public override val route: String = baseRoute

    @Composable
    public override fun DestinationScope<Unit>.Content() {
        val navigator = destinationsNavigator
        return EnterpriseCertificationRoute(navigator)
    }

    /**
     * Returns this object as the Direction, since there are no arguments to fill into the route.
     */
    public operator fun invoke(): Direction = this
}
