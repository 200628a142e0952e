/*
 * Declares a navigation destination that needs one Int argument, type, and renders
 * MineRelatedRoute with it. invoke builds a concrete route by filling the type into the path. The
 * route pattern and argument list let navigation parse that value. argsFrom reads it back from a
 * Bundle or a SavedStateHandle into NavArgs.
 */
package com.example.ayun.workbee.ui.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.example.ayun.workbee.ui.user.related.MineRelatedRoute
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object MineRelatedRouteDestination : TypedDestination<MineRelatedRouteDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(type)
    }

    /**
     * Appends the serialized type as a path segment, filling the {type} placeholder in route.
     */
    operator fun invoke(type: Int): Direction {
        return Direction(
            "$baseRoute/${DestinationsIntNavType.serializeValue(type)}"
        )
    }

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "mine_related_route"

    /**
     * The placeholder name must match the navArgument name and the keys read in argsFrom, or the
     * value cannot be found.
     */
    override val route = "$baseRoute/{type}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("type") {
                type = DestinationsIntNavType
            }
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (type) = navArgs
        MineRelatedRoute(type)
    }

    /**
     * Throws rather than using a default when no type can be read from the bundle, so a missing
     * argument fails at once.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            type = DestinationsIntNavType.safeGet(bundle, "type")
                ?: throw RuntimeException("'type' argument is mandatory, but was not present!"),
        )
    }

    /**
     * Applies the same mandatory-argument rule when arguments come from saved state.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            type = DestinationsIntNavType.get(savedStateHandle, "type")
                ?: throw RuntimeException("'type' argument is mandatory, but was not present!"),
        )
    }

    data class NavArgs(
        val type: Int,
    )
}
