/*
 * Hosts the message screens: on creation it fills the window with Compose content themed by
 * BeeTheme and starts the root navigation graph at MessageRouteDestination.
 */
package com.example.ayun.workbee.ui.message

import android.os.Bundle
import androidx.activity.compose.setContent
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.ui.NavGraphs
import com.example.ayun.workbee.ui.destinations.MessageRouteDestination
import com.ramcosta.composedestinations.DestinationsNavHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BeeTheme {
                // The nav host handles navigation between destinations of NavGraphs.root, so this
                // activity holds no screen state of its own.
                DestinationsNavHost(
                    navGraph = NavGraphs.root,
                    startRoute = MessageRouteDestination
                )
            }
        }
    }
}
