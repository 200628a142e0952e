/*
 * Defines the navigation destination for BlackListRoute, which has one mandatory string argument
 * named id. The route template holds id as a path segment. invoke fills that segment with the
 * serialized id to build a concrete Direction, and the argsFrom overloads read it back into
 * DataStringIdNavArgs.
 */
package com.example.ayun.workbee.ui.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.example.ayun.workbee.domain.routearg.DataStringIdNavArgs
import com.example.ayun.workbee.ui.user.agent.black.BlackListRoute
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object BlackListRouteDestination : TypedDestination<DataStringIdNavArgs> {
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "black_list_route"
    /**
     * The {id} placeholder must keep the same name as the navArgument declared below and the key
     * read in argsFrom, or the argument cannot be resolved.
     */
    override val route: String =
                    "$baseRoute/{id}"
    @Composable
    override fun DestinationScope<DataStringIdNavArgs>.Content() {
                BlackListRoute(destinationsNavigator)
    }
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("id") {
                        type = DestinationsStringNavType
                    })

    /**
     * Unpacks the typed args so both invoke overloads build the route the same way.
     */
    override fun invoke(navArgs: DataStringIdNavArgs): Direction = invoke(id = navArgs.id)

    operator fun invoke(id: String): Direction = Direction(
                            "$baseRoute/${DestinationsStringNavType.serializeValue("id",
                            id)}")

    /**
     * If id is absent, this throws instead of returning args, since DataStringIdNavArgs is built
     * from a non-null id.
     */
    override fun argsFrom(bundle: Bundle?): DataStringIdNavArgs {
                            val id = DestinationsStringNavType.safeGet(bundle, "id") ?: throw
                                    RuntimeException("'id' argument is mandatory, but was not present!")
                            return DataStringIdNavArgs(id)
                    }

    /**
     * This applies the same mandatory-id rule as the Bundle overload, reading from a
     * SavedStateHandle instead.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): DataStringIdNavArgs {
                            val id = DestinationsStringNavType.get(savedStateHandle, "id") ?: throw
                                    RuntimeException("'id' argument is mandatory, but was not present!")
                            return DataStringIdNavArgs(id)
                    }
    }
