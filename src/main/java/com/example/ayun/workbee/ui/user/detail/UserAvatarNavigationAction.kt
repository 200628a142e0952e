/*
 * Navigates the given DestinationsNavigator to the user avatar route each time it is invoked, as a
 * plain no-argument callback.
 */
package com.example.ayun.workbee.ui.user.detail

import com.example.ayun.workbee.ui.destinations.UserAvatarRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

internal class UserAvatarNavigationAction(private val navigator: DestinationsNavigator) : () -> Unit {
    override fun invoke() {
        navigator.navigate(UserAvatarRouteDestination)
    }
}
