/*
 * Hooks a lifecycle observer to the current lifecycle owner for exactly as long as the composable
 * stays in the composition.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Calls onStop each time the hosting lifecycle owner stops, while this is in the composition.
 */
@Composable
fun LifecycleEffect(onStop: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberUpdatedState lets the observer call the latest onStop without re-registering when
    // the caller passes a new lambda.
    val currentOnStop = rememberUpdatedState(onStop)
    // Keyed on the owner: if it changes, the old observer is removed and a new one is added.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) currentOnStop.value.invoke()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps stop events from reaching a composable that has
        // left.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
