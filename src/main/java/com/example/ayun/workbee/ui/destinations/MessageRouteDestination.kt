/*
 * Declares the "message_route" navigation destination, which takes no arguments and renders
 * MessageRoute with the navigator from its destination scope.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.message.MessageRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object MessageRouteDestination : DirectionDestination {

    /**
     * Returns the object itself, so callers use this argument-free destination directly as the
     * Direction to navigate to.
     */
    operator fun invoke(): Direction = this

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "message_route"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        MessageRoute(destinationsNavigator)
    }
}
