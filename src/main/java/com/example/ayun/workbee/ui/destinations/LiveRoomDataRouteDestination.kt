/*
 * Maps the route "live_room_data_route/{id}" to the LiveRoomDataRoute screen, with a single
 * required Int argument. Callers get a Direction from invoke, which puts the serialized id into
 * the route template. On arrival, argsFrom reads the id back from a Bundle or SavedStateHandle
 * into DataIdNavArgs.
 */
package com.example.ayun.workbee.ui.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable

object LiveRoomDataRouteDestination : TypedDestination<com.example.ayun.workbee.domain.routearg.DataIdNavArgs> {

    override val route: String = "live_room_data_route/{id}"

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "live_room_data_route"

    /**
     * The argument name must match the "{id}" placeholder in route, and DestinationsIntNavType
     * makes the library parse that path segment as an Int. The getter builds a new list on each
     * access.
     */
    override val arguments: List<androidx.navigation.NamedNavArgument> get() = listOf(
        androidx.navigation.navArgument("id") {
            type = com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
        }
    )

    /**
     * Only the navigator is passed on, so the screen does not get the id through this call.
     */
    @Composable
    override fun com.ramcosta.composedestinations.scope.DestinationScope<com.example.ayun.workbee.domain.routearg.DataIdNavArgs>.Content() {
        com.example.ayun.workbee.ui.user.agent.live.LiveRoomDataRoute(
                navigator = destinationsNavigator,
        )
    }

    /**
     * For example, id 42 replaces the placeholder to give "live_room_data_route/42".
     */
    operator fun invoke(
        id: Int
    ): com.ramcosta.composedestinations.spec.Direction = com.ramcosta.composedestinations.spec.Direction (
            route = route.replace("{id}", com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType.serializeValue(id))
    )

    override operator fun
            invoke(
            navArgs: com.example.ayun.workbee.domain.routearg.DataIdNavArgs
            ): com.ramcosta.composedestinations.spec.Direction  
    {
        // Delegating to the Int overload keeps both entry points producing the same route string.
        return invoke(
                id = navArgs.id
        )
    }

    /**
     * The bundle may be null; when safeGet yields no id, this throws instead of falling back to a
     * default, so navigation without an id fails at once.
     */
    override fun argsFrom(bundle: Bundle?): com.example.ayun.workbee.domain.routearg.DataIdNavArgs {
        return com.example.ayun.workbee.domain.routearg.DataIdNavArgs (
                id = com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType.safeGet(bundle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle): com.example.ayun.workbee.domain.routearg.DataIdNavArgs {
        return com.example.ayun.workbee.domain.routearg.DataIdNavArgs (
                id = com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType.get(savedStateHandle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!")
        )
    }
}
