/*
 * Destination with no arguments for "personal_recommend_route"; it takes a UserViewModel from the
 * scope's dependency container and passes it to PersonalRecommendRoute.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.setting.PersonalRecommendRoute
import com.example.ayun.workbee.ui.user.UserViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import kotlin.Unit

object PersonalRecommendRouteDestination : DirectionDestination {
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "personal_recommend_route"

    override val route: String
        get() = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainer = buildDependencies()
        // require throws when the container holds no UserViewModel, so the host must provide one
        // before this destination is shown.
        val userViewModel = dependenciesContainer.require<UserViewModel>()
        PersonalRecommendRoute(viewModel = userViewModel)
    }

    /**
     * Returns this object as its own Direction.
     */
    operator fun invoke(): Direction {
        return this
    }
}
