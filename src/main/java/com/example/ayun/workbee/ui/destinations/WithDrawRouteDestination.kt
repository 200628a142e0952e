/*
 * Defines the withdraw screen's navigation destination, which carries one mandatory Boolean,
 * isLive, in the route path. Callers build a Direction through invoke, which writes the serialized
 * flag after the base route. On arrival, argsFrom reads it back from a Bundle or SavedStateHandle
 * into NavArgs, and Content destructures it to render WithDrawRoute.
 */
package com.example.ayun.workbee.ui.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.example.ayun.workbee.ui.user.pool.withdraw.WithDrawRoute
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.Direction

object WithDrawRouteDestination : TypedDestination<WithDrawRouteDestination.NavArgs> {

    override operator fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.isLive)

    /**
     * For example, invoke(true) yields the base route, a slash, then the serialized true, which
     * fills the {isLive} slot of route.
     */
    operator fun invoke(isLive: Boolean): Direction =
        Direction(baseRoute + "/" + DestinationsBooleanNavType.serializeValue(isLive))

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "with_draw_route"
    /**
     * The placeholder name must match the argument declared below and the key read in both
     * argsFrom methods.
     */
    override val route = "$baseRoute/{isLive}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("isLive") { type = DestinationsBooleanNavType })
    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (isLive) = navArgs
        WithDrawRoute(
            resultBackNavigator<Boolean>(),
            navigator = destinationsNavigator,
            isLive = isLive,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        val isLive = DestinationsBooleanNavType.safeGet(bundle, "isLive")
            ?: throw RuntimeException("'isLive' argument is mandatory, but was not present!")
        return NavArgs(isLive)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val isLive = DestinationsBooleanNavType.get(savedStateHandle, "isLive")
            ?: throw RuntimeException("'isLive' argument is mandatory, but was not present!")
        return NavArgs(isLive)
    }

    data class NavArgs(
        val isLive: Boolean
    )
}
