package com.example.ayun.workbee.compose.composable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Keeps only the true values of this flow.
private fun Flow<Boolean>.filter() = flow {
    // Each collection of the returned flow collects the source again.
    collect { value ->
        if (value) {
            emit(value)
        }
    }
}
