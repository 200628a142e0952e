/*
 * Registers an argument-free navigation destination under the fixed route "block_words_route" and
 * shows BlockWordsRoute as its screen.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.agent.block.BlockWordsRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object BlockWordsRouteDestination : DirectionDestination {

    override val baseRoute: String = "block_words_route"
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        get

    /**
     * With no arguments to append, the full route equals the base route.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        BlockWordsRoute(
			
        )
    }

    operator fun invoke(): Direction = this
}
