/*
 * Builds typed navigation argument objects from either a NavBackStackEntry or a SavedStateHandle.
 * It matches the requested class against a fixed table of destinations and hands off to that
 * destination's argsFrom. The reified extensions take T's class and forward it to the class-based
 * functions. The two when tables differ only in container type, so a new destination must be added
 * to both. Shared argument classes map to exactly one destination: DataStringIdNavArgs is parsed
 * by BlackListRouteDestination and DataIdNavArgs by PointsDetailRouteDestination.
 */
package com.example.ayun.workbee.ui

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.example.ayun.workbee.domain.routearg.DataIdNavArgs
import com.example.ayun.workbee.domain.routearg.DataStringIdNavArgs
import com.example.ayun.workbee.domain.routearg.HoneyDetailNavArgs
import com.example.ayun.workbee.ui.destinations.BlackListRouteDestination
import com.example.ayun.workbee.ui.destinations.HoneyDetailRouteDestination
import com.example.ayun.workbee.ui.destinations.MessageDetailRouteDestination
import com.example.ayun.workbee.ui.destinations.MineRelatedRouteDestination
import com.example.ayun.workbee.ui.destinations.PointsDetailRouteDestination
import com.example.ayun.workbee.ui.destinations.WithDrawRouteDestination
import com.example.ayun.workbee.ui.destinations.WithdrawDetailRouteDestination
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * Reified, so callers can write entry.navArgs<HoneyDetailNavArgs>() without passing a Class.
 */
inline fun <reified T> NavBackStackEntry.navArgs(): T {
    return navArgs(T::class.java, argsContainer = this)
}

fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
    // The match uses Class equality, so a subclass of a listed class reaches the error branch; the
    // unchecked cast to T relies on each branch returning an instance of the class it matched.
    @Suppress("UNCHECKED_CAST")
    return when (argsClass) {
        MessageDetailRouteDestination.NavArgs::class.java -> MessageDetailRouteDestination.argsFrom(argsContainer)
        // Every destination that reuses DataStringIdNavArgs is parsed through
        // BlackListRouteDestination.argsFrom, whichever screen it belongs to.
        DataStringIdNavArgs::class.java -> BlackListRouteDestination.argsFrom(argsContainer)
        DataIdNavArgs::class.java -> PointsDetailRouteDestination.argsFrom(argsContainer)
        HoneyDetailNavArgs::class.java -> HoneyDetailRouteDestination.argsFrom(argsContainer)
        WithdrawDetailRouteDestination.NavArgs::class.java -> WithdrawDetailRouteDestination.argsFrom(argsContainer)
        WithDrawRouteDestination.NavArgs::class.java -> WithDrawRouteDestination.argsFrom(argsContainer)
        MineRelatedRouteDestination.NavArgs::class.java -> MineRelatedRouteDestination.argsFrom(
            argsContainer
        )
        else -> error("Class $argsClass is not a navigation arguments class!")
    } as T
}

/**
 * The same reified entry point, but reading from a SavedStateHandle instead of a back stack entry.
 */
inline fun <reified T> SavedStateHandle.navArgs(): T {
    return navArgs(T::class.java, argsContainer = this)
}

fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
    // An unlisted class makes error() throw an IllegalStateException rather than return a default.
    @Suppress("UNCHECKED_CAST")
    return when (argsClass) {
        MessageDetailRouteDestination.NavArgs::class.java -> MessageDetailRouteDestination.argsFrom(argsContainer)
        DataStringIdNavArgs::class.java -> BlackListRouteDestination.argsFrom(argsContainer)
        DataIdNavArgs::class.java -> PointsDetailRouteDestination.argsFrom(argsContainer)
        HoneyDetailNavArgs::class.java -> HoneyDetailRouteDestination.argsFrom(argsContainer)
        WithdrawDetailRouteDestination.NavArgs::class.java -> WithdrawDetailRouteDestination.argsFrom(argsContainer)
        WithDrawRouteDestination.NavArgs::class.java -> WithDrawRouteDestination.argsFrom(argsContainer)
        MineRelatedRouteDestination.NavArgs::class.java -> MineRelatedRouteDestination.argsFrom(
            argsContainer
        )
        else -> error("Class $argsClass is not a navigation arguments class!")
    } as T
}
