/*
 * Implements NavGraphSpec as an immutable data class built from a route, a start route, a
 * destination list and optional nested graphs.
 */
package com.example.ayun.workbee.ui

import com.example.ayun.workbee.ui.destinations.TypedDestination
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList(),
) : NavGraphSpec {
    /**
     * Computed once at construction; if two destinations share a route, associateBy keeps the
     * later one in the list.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> =
        destinations.associateBy { it.route }
}
