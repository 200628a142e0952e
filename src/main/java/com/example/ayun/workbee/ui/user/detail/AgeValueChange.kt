/*
 * Returns one callback, kept across recompositions by remember, that stores each new
 * TextFieldValue, with its text and selection, in ageState.
 */
package com.example.ayun.workbee.ui.user.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

@Composable
internal fun AgeValueChange(ageState: MutableState<TextFieldValue>): (TextFieldValue) -> Unit {
    return remember<(TextFieldValue) -> Unit> {
        {
            ageState.value = it
        }
    }
}
