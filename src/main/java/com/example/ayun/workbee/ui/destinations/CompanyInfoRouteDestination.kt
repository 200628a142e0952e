/*
 * Binds the route "company_info_route" to the CompanyInfoRoute composable as a destination that
 * takes no navigation arguments.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.about.CompanyInfoRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object CompanyInfoRouteDestination : DirectionDestination {

    /**
     * Only subclasses may read this getter; other callers use route, which holds the same string.
     */
    override val baseRoute: String = "company_info_route"
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        get

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        CompanyInfoRoute(
			
        )
    }

    operator fun invoke(): Direction = this
}
