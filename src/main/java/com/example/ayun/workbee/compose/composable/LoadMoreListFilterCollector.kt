package com.example.ayun.workbee.compose.composable

import kotlinx.coroutines.flow.FlowCollector

// Passes only true values on to this collector.
private fun <T> FlowCollector<Boolean>.filter() = FlowCollector<Boolean> { value ->
    if (value) {
        // Here this is the extension receiver, not the new collector, so emit forwards instead of
        // recursing.
        this.emit(value)
    }
}
