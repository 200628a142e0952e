/*
 * Draws the nickname tile's trailing editor: a grey rounded row holding a single-line, end-aligned
 * text field. Edits flow into the caller's nicknameState through NicknameFieldChange. Pressing IME
 * Done runs UserInfoNicknameKeyboardAction, which hides the keyboard and hands the current text to
 * onEditNickname. The state is read here and written by these callbacks, so the caller owns it and
 * decides its initial value.
 */
package com.example.ayun.workbee.ui.user.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.ayun.workbee.compose.composable.CommonTextFiled
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.backgroundGrey

/** Trailing content of the nickname tile: an editable field that submits on IME "Done". */
internal class UserInfoNicknameContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val onEditNickname: (String) -> Unit,
    private val nicknameState: MutableState<TextFieldValue>,
) {
    @Composable
    operator fun invoke(
        userItemTile: RowScope,
    ) {
        // Clip precedes background, so the grey fill gets the 8 dp rounded corners; padding
        // follows size, so the 9 dp inset sits inside the fixed 239 by 36 dp box.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundGrey)
                .size(239.dp, 36.dp)
                .padding(horizontal = 9.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Modifier.weight(1f) comes from the Row's RowScope and gives the field all remaining
            // width; reading nicknameState.value here makes this recompose when the state changes.
            // The onValueChange wrapper is remembered with no keys, so one instance is kept across
            // recompositions.
            CommonTextFiled(
                nicknameState.value,
                onValueChange = remember { NicknameFieldChange(nicknameState) },
                modifier = Modifier.weight(1f),
                placeholder = "请输入昵称",
                textStyle = BeeTheme.typography.darkBody,
                textAlign = TextAlign.End,
                backgroundColor = Color.Transparent,
                contentAlignment = Alignment.CenterEnd,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = remember(keyboardController, onEditNickname) {
                        // Rebuilt only when keyboardController or onEditNickname changes;
                        // nicknameState is not a key, and the action reads its text only when Done
                        // is pressed.
                        UserInfoNicknameKeyboardAction(
                            keyboardController,
                            onEditNickname,
                            nicknameState,
                        )
                    },
                ),
                contentPadding = PaddingValues(
                    horizontal = 8.dp, vertical = 0.dp
                ),
                singleLine = true,
                maxLength = 10,
                isFocus = false,
            )
        }
    }
}
