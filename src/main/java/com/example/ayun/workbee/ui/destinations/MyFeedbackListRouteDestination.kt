/*
 * Registers a navigation destination with no arguments and the fixed route
 * "my_feedback_list_route"; when shown, it passes the scope's destinationsNavigator to
 * MyFeedbackListRoute.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.feedback.MyFeedbackListRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import kotlin.Unit

object MyFeedbackListRouteDestination : DirectionDestination {
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "my_feedback_list_route"

    override val route: String
        get() = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val navigator = destinationsNavigator
        MyFeedbackListRoute(navigator = navigator)
    }

    /**
     * Returns the object itself, because a destination without arguments is already a complete
     * Direction.
     */
    operator fun invoke(): Direction {
        return this
    }
}
