/*
 * Mounts a DestinationsNavHost over the whole root graph, so all its routes are hosted here and
 * the feedback list is shown first.
 */
package com.example.ayun.workbee.ui.user.feedback

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.NavGraphs
import com.example.ayun.workbee.ui.destinations.FeedbackListRouteDestination
import com.ramcosta.composedestinations.DestinationsNavHost

/**
 * 反馈列表的导航 Host：
 *
 * - 使用根 NavGraph，以 FeedbackListRouteDestination 作为起始页。
 */
@Composable
fun FeedbackListNavHost() {
    // startRoute replaces the graph's own default start destination.
    DestinationsNavHost(
        navGraph = NavGraphs.root,
        startRoute = FeedbackListRouteDestination,
    )
}
