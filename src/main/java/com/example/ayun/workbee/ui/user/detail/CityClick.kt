/*
 * Wraps navigation to the city-name setting screen in a click handler, so nothing navigates until
 * the returned lambda runs.
 */
package com.example.ayun.workbee.ui.user.detail

import com.example.ayun.workbee.ui.destinations.SetCityNameRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

internal fun CityClick(navigator: DestinationsNavigator): () -> Unit {
    return {
        navigator.navigate(SetCityNameRouteDestination)
    }
}
