/*
 * Hosts the root navigation graph starting at the settings route, with setupSettingDependencies
 * supplying the user view model to its destinations.
 */
package com.example.ayun.workbee.ui.setting

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.NavGraphs
import com.example.ayun.workbee.ui.destinations.SettingRouteDestination
import com.ramcosta.composedestinations.DestinationsNavHost

//嵌套DestinationsNavHost
@Composable
fun SettingNavHostContent() {
    DestinationsNavHost(
        navGraph = NavGraphs.root,
        startRoute = SettingRouteDestination,
        dependenciesContainerBuilder = {
            setupSettingDependencies()
        }
    )
}
