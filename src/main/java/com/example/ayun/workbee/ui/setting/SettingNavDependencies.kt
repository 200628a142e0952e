/*
 * Registers the shared user view model as a navigation dependency when the current entry's route
 * resolves to a destination in the root graph; an entry without a route throws instead.
 */
package com.example.ayun.workbee.ui.setting

import com.example.ayun.workbee.App
import com.example.ayun.workbee.ui.NavGraphs
import com.example.ayun.workbee.ui.user.UserViewModel
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.utils.findDestination

internal fun DependenciesContainerBuilder<*>.setupSettingDependencies() {
    val route = navBackStackEntry.destination.route ?: throw IllegalArgumentException("Required value was null.")
    val destinationSpec = NavGraphs.root.findDestination(route)
    if (destinationSpec != null) {
        dependency(App.userViewModel)
    }
}
