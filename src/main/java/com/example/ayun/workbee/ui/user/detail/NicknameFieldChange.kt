/*
 * Writes each edited text field value straight into the shared nickname state, so the field
 * displays what the user types.
 */
package com.example.ayun.workbee.ui.user.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class NicknameFieldChange(private val nicknameState: MutableState<TextFieldValue>) :
    (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        nicknameState.value = it
    }
}
