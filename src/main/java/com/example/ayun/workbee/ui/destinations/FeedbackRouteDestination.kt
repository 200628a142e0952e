/*
 * Declares a navigation destination with no arguments. Its route is the same as its base route,
 * and it shows FeedbackRoute with the scope's navigator passed in.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.feedback.FeedbackRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import kotlin.Unit

object FeedbackRouteDestination : DirectionDestination {

    /**
     * A destination with no arguments is already a complete Direction, so invoking it returns
     * this.
     */
    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "feedback_route"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        FeedbackRoute(
            navigator = destinationsNavigator
        )
    }
}
