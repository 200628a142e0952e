/*
 * Registers the withdraw record screen as a navigation destination with no arguments; calling the
 * object yields itself as the Direction, and Content draws WithdrawRecordRoute with the scope's
 * navigator.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.pool.withdraw.WithdrawRecordRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object WithdrawRecordRouteDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "withdraw_record_route"

    /**
     * With no arguments, the full route is just the base route.
     */
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        WithdrawRecordRoute(destinationsNavigator)
    }
}
