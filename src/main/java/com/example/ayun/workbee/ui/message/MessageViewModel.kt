/*
 * Holds an integer type in Compose state, starting at -1 before any call; readAllMessage simply
 * stores the given type there for observers.
 */
package com.example.ayun.workbee.ui.message

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessageViewModel @Inject constructor() : ViewModel() {
    val data: MutableIntState = mutableIntStateOf(-1)

    fun readAllMessage(type: Int) {
        data.intValue = type
    }
}
