/*
 * Lays out the age box on the user detail screen: a grey rounded row holding a single-line,
 * right-aligned text field with a numeric keypad. Each keystroke goes through AgeValueChange into
 * the caller's ageState. The Done key runs AgeKeyboardActions, which hides the keyboard, clears
 * focus and passes ageState's text to onEditAge. Because both paths use the same ageState, the
 * text on screen is the text that gets submitted.
 */
package com.example.ayun.workbee.ui.user.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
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

@Composable
internal fun AgeFieldContent(
    ageState: MutableState<TextFieldValue>,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onEditAge: (String) -> Unit
) {
    // Modifier order matters: clip comes before background so the grey fill gets rounded corners,
    // and padding comes after size so the 9dp inset is taken from inside the fixed 239 by 36dp box
    // instead of enlarging it.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundGrey)
            .size(width = 239.dp, height = 36.dp)
            .padding(horizontal = 9.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the field all the width left in the row, and with Arrangement.End and
        // TextAlign.End the entered digits sit against the right edge.
        CommonTextFiled(
            value = ageState.value,
            onValueChange = AgeValueChange(ageState),
            textStyle = BeeTheme.typography.darkBody,
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
            placeholder = "请输入年龄",
            singleLine = true,
            maxLength = 3,
            isFocus = false,
            textAlign = TextAlign.End,
            backgroundColor = Color.Transparent,
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterEnd,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
            ),
            keyboardActions = AgeKeyboardActions(
                keyboardController,
                focusManager,
                onEditAge,
                ageState
            ),
        )
    }
}
