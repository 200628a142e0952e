/*
 * Declares a navigation destination that needs an Int id and a Boolean isEarnings, both carried as
 * path segments of its route. Callers get a Direction from invoke, which serializes the two values
 * into the route. On arrival, argsFrom rebuilds HoneyDetailNavArgs from either a Bundle or a
 * SavedStateHandle, and fails when a value is missing.
 */
package com.example.ayun.workbee.ui.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.example.ayun.workbee.domain.routearg.HoneyDetailNavArgs
import com.example.ayun.workbee.ui.user.pool.honey.HoneyDetailRoute
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object HoneyDetailRouteDestination : TypedDestination<HoneyDetailNavArgs> {

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "honey_detail_route"

    /**
     * Both placeholders are required path segments, so the order id then isEarnings must match the
     * string built in invoke.
     */
    override val route = "$baseRoute/{id}/{isEarnings}"

    @Composable
    override fun DestinationScope<HoneyDetailNavArgs>.Content() {
        HoneyDetailRoute()
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("id") {
                type = DestinationsIntNavType
            },
            navArgument("isEarnings") {
                type = DestinationsBooleanNavType
            }
        )

    /**
     * Both arguments are mandatory: a missing key throws a RuntimeException that names it, with no
     * default value used.
     */
    override fun argsFrom(bundle: Bundle?): HoneyDetailNavArgs {
        return HoneyDetailNavArgs(
            id = DestinationsIntNavType.safeGet(bundle, "id")
                ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
            isEarnings = DestinationsBooleanNavType.safeGet(bundle, "isEarnings")
                ?: throw RuntimeException("'isEarnings' argument is mandatory, but was not present!")
        )
    }

    /**
     * Rebuilds the same arguments as the Bundle version, here read from a SavedStateHandle such as
     * the one a ViewModel receives.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): HoneyDetailNavArgs {
        return HoneyDetailNavArgs(
            id = DestinationsIntNavType.get(savedStateHandle, "id")
                ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
            isEarnings = DestinationsBooleanNavType.get(savedStateHandle, "isEarnings")
                ?: throw RuntimeException("'isEarnings' argument is mandatory, but was not present!")
        )
    }

    override operator fun invoke(navArgs: HoneyDetailNavArgs): Direction {
        return invoke(navArgs.id, navArgs.isEarnings)
    }

    operator fun invoke(id: Int, isEarnings: Boolean): Direction {
        // Each value goes through its own nav type's serializeValue, so the matching nav type in
        // argsFrom can read it back as the same type.
        return Direction("$baseRoute/${DestinationsIntNavType.serializeValue(id)}/${DestinationsBooleanNavType.serializeValue(isEarnings)}")
    }
}
