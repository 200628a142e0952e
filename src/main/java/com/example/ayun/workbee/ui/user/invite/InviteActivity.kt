/*
 * Hilt activity whose Compose content is the root destinations graph inside BeeTheme. Unlike
 * UserInfoNavDependencies, it registers App.userViewModel for every destination without checking
 * the route.
 */
package com.example.ayun.workbee.ui.user.invite

import android.os.Bundle
import androidx.activity.compose.setContent
import com.example.ayun.workbee.App
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.ui.NavGraphs
import com.example.ayun.workbee.ui.destinations.InviteRouteDestination
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import dagger.hilt.android.AndroidEntryPoint

/**
 * 邀请: the root graph's nav host, opened at InviteRoute.
 */
@AndroidEntryPoint
class InviteActivity : Hilt_InviteActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContent is called once, after super.onCreate, so Hilt injection has run before any
        // composable reads from it.
        setContent {
            // BeeTheme wraps the nav host, so each destination reads the same theme.
            BeeTheme {
                // InviteRoute takes the shared UserViewModel from the destination's dependencies.
                DestinationsNavHost(
                    navGraph = NavGraphs.root,
                    startRoute = InviteRouteDestination,
                    dependenciesContainerBuilder = {
                        dependency(App.userViewModel)
                    }
                )
            }
        }
    }
}
