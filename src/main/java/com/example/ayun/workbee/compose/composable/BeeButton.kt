/*
 * Draws a full-width button in the app's shared style. The caller's modifier is applied first and
 * the fixed layout steps follow, so callers can add to the sizing but cannot override it. Colours
 * come from the caller and default to the Material defaults; the shape and text style come from
 * the theme.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.example.ayun.workbee.compose.theme.BeeTheme

/**
 * 统一风格的按钮
 *
 * @param modifier Modifier
 * @param text String
 * @param onClick Function0<Unit>
 * @param paddingHorizontal Dp
 * @param colors ButtonColors
 */
@Composable
fun BeeButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    paddingHorizontal: Dp = 16.dp,
    colors: ButtonColors =
        ButtonDefaults.buttonColors(),
) {

    // The padding comes after fillMaxWidth, so it shrinks the visible button instead of the space
    // it takes: in a 360dp parent with the default 16dp, the body is 328dp wide and 44dp tall.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = paddingHorizontal)
            .height(44.dp),
        shape = MaterialTheme.shapes.medium,
        colors = colors,
    ) {
        // The label uses the theme's buttonText style in place of the Material button typography.
        Text(
            text = text,
            style = BeeTheme.typography.buttonText
        )
    }
}
