/*
 * Builds a collector that calls loadMoreRequest on every emitted value, whether true or false.
 */
package com.example.ayun.workbee.compose.composable

import kotlinx.coroutines.flow.FlowCollector

private fun <T> LoadMoreListCollector(
    loadMoreRequest: () -> Unit
): FlowCollector<Boolean> {
    return FlowCollector {
        loadMoreRequest.invoke()
    }
}
