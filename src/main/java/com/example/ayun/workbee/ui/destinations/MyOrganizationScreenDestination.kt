/*
 * Navigation destination with no arguments for the "my_organization_screen" route; it renders
 * MyOrganizationScreen with no parameters, so that screen gets no navigator from here.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.invite.MyOrganizationScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import kotlin.Unit

object MyOrganizationScreenDestination : DirectionDestination {
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "my_organization_screen"

    /**
     * The route is just baseRoute because there are no arguments to append.
     */
    override val route: String
        get() = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        MyOrganizationScreen()
    }

    operator fun invoke(): Direction {
        return this
    }
}
