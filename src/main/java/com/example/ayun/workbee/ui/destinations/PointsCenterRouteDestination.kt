/*
 * Destination with no arguments for "points_center_route"; it renders PointsCenterRoute with the
 * scope's navigator and a recipient for Boolean results sent back from WithDrawRouteDestination.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.points.PointsCenterRoute
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import kotlin.Unit

object PointsCenterRouteDestination : DirectionDestination {
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "points_center_route"

    override val route: String
        get() = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val navigator = destinationsNavigator
        // The recipient is typed to WithDrawRouteDestination and Boolean, so only a Boolean result
        // from that destination reaches PointsCenterRoute.
        val resultRecipient = resultRecipient<WithDrawRouteDestination, Boolean>()
        PointsCenterRoute(navigator = navigator, resultRecipient = resultRecipient)
    }

    operator fun invoke(): Direction {
        return this
    }
}
