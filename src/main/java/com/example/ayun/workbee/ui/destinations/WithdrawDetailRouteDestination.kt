/*
 * Defines the withdraw detail screen's navigation destination, keyed by one mandatory Int id in
 * the route path. invoke serializes the id after the base route, argsFrom restores it from a
 * Bundle or SavedStateHandle, and Content hands it to WithdrawDetailRoute.
 */
package com.example.ayun.workbee.ui.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.example.ayun.workbee.ui.user.pool.withdraw.WithdrawDetailRoute
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object WithdrawDetailRouteDestination : TypedDestination<WithdrawDetailRouteDestination.NavArgs> {

    override operator fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.id)

    /**
     * For example, invoke(42) yields the base route, a slash and the serialized 42, filling the
     * {id} slot of route.
     */
    operator fun invoke(id: Int): Direction =
        Direction(baseRoute + "/" + DestinationsIntNavType.serializeValue(id))

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute = "withdraw_detail_route"
    override val route = "$baseRoute/{id}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("id") { type = DestinationsIntNavType })
    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (id) = navArgs
        // Only the id is passed here, with no navigator or result channel.
        WithdrawDetailRoute(id = id)
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A missing id throws instead of falling back to a default, since the argument declares no
        // default value.
        val id = DestinationsIntNavType.safeGet(bundle, "id")
            ?: throw RuntimeException("'id' argument is mandatory, but was not present!")
        return NavArgs(id)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val id = DestinationsIntNavType.get(savedStateHandle, "id")
            ?: throw RuntimeException("'id' argument is mandatory, but was not present!")
        return NavArgs(id)
    }

    data class NavArgs(
        val id: Int
    )
}
