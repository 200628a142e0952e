/*
 * Wraps Text with the body1 style; an unspecified fontSize or textColor falls back to that style's
 * size and colour.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

import com.example.ayun.workbee.compose.theme.BeeTheme

/**
 * 居中的单行文字。
 */
@Composable
fun MyCenterText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = TextUnit.Unspecified,
    textColor: Color = Color.Unspecified,
) {
    // maxLines = 1 with the default overflow clips longer text instead of wrapping it. The
    // centring only shows when the modifier gives the text more width than it needs.
    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        fontSize = fontSize,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = BeeTheme.typography.body1
    )
}
