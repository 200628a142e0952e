/*
 * Builds the navigation host for the root graph, opening at the about-us route; aboutUsContent
 * wraps it in the theme.
 */
package com.example.ayun.workbee.ui.user.about

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.NavGraphs
import com.example.ayun.workbee.ui.destinations.AboutUsRouteDestination
import com.ramcosta.composedestinations.DestinationsNavHost

internal val aboutUsNavHost: @Composable () -> Unit = {
DestinationsNavHost(
navGraph = NavGraphs.root,
startRoute = AboutUsRouteDestination
)
}
