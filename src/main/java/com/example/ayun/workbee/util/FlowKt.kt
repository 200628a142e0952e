/*
 * Helpers that tie Flow collection to an Android lifecycle. Each one launches in the owner's
 * lifecycle scope, so the work is cancelled when that scope ends, and they differ in how they
 * handle values that arrive while the owner is below STARTED.
 */
package com.example.ayun.workbee.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.doOnSuccess
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend inline fun <reified T: Any> Flow<Resource<T>>.collectWhenSuccess(
    crossinline action: (T) -> Unit
) = collect { data ->
    data.doOnSuccess { action(it) }
}

inline fun <reified T> SharedFlow<T>.collectWithStarted(
    lifecycleOwner: LifecycleOwner,
    crossinline action: (T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        // Collection itself keeps running while stopped, and each value waits in withStarted until
        // STARTED, so values are handed over in order rather than skipped.
        collect { data ->
            lifecycleOwner.withStarted {
                action(data)
            }
        }
    }
}

// Runs the block only during the first STARTED period; later restarts skip it.
fun LifecycleOwner.launchWhenStarted(
    block: suspend CoroutineScope.() -> Unit
): Job = this.lifecycle.coroutineScope.launch {
    var isComplete = false
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        if (isComplete) return@repeatOnLifecycle

        try {
            block()
        } finally {
            isComplete = true
        }
    }
}

fun <T> Flow<T>.observeWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
) = lifecycleOwner.lifecycleScope.launch {
    // flowWithLifecycle restarts the upstream collection each time minActiveState is re-entered,
    // and collectLatest cancels an unfinished action when a newer value arrives.
    flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState).collectLatest(action)
}

fun <T> Flow<T>.observeWithLifecycle(
    fragment: Fragment,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
) = fragment.viewLifecycleOwner.lifecycleScope.launch {
    flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState).collectLatest(action)
}
