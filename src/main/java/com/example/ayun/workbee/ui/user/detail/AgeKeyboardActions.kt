/*
 * Builds the Done action for the age field: hide the soft keyboard if there is one, drop focus,
 * then pass ageState's text to onEditAge, reading it at press time rather than when the action is
 * built.
 */
package com.example.ayun.workbee.ui.user.detail

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

internal fun AgeKeyboardActions(
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onEditAge: (String) -> Unit,
    ageState: MutableState<TextFieldValue>
) = KeyboardActions(onDone = {
    keyboardController?.hide()
    focusManager.clearFocus()
    onEditAge(ageState.value.text)
})
