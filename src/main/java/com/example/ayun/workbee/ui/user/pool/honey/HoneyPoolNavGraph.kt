package com.example.ayun.workbee.ui.user.pool.honey

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Start route of HoneyPoolActivity's NavHost: the honey pool with its totals.
 */
const val HONEY_TOTAL_ROUTE = "honey_total_route"

/**
 * The honey pool's routes. The pool, its records and a record's detail are the app's destinations
 * (HoneyPoolRouteDestination, then HoneyPoolRecordRouteDestination and HoneyDetailRouteDestination),
 * so the total route shows them in the destinations nav host, starting at the pool; those screens
 * go back through the activity's back dispatcher, which finishes the activity at the pool.
 */
fun NavGraphBuilder.honeyPoolNavGraph(
    navigateBack: () -> Unit,
    onClickHoney: () -> Unit,
) {
    composable(HONEY_TOTAL_ROUTE) {
        ComposableSingletonsHoneyPoolActivity.lambda_1()
    }
}
