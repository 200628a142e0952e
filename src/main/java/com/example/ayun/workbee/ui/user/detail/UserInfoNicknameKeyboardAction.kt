/*
 * Handles IME Done for the nickname field by hiding the software keyboard, if a controller exists,
 * and then submitting the state's current text to onEditNickname.
 */
package com.example.ayun.workbee.ui.user.detail

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

internal class UserInfoNicknameKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onEditNickname: (String) -> Unit,
    private val nicknameState: MutableState<TextFieldValue>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        keyboardController?.hide()

        // The text is read at press time, so the latest edit is what gets submitted.
        onEditNickname.invoke(nicknameState.value.text)
    }
}
