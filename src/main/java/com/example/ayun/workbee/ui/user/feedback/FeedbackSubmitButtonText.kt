/*
 * Draws the fixed submit label for use inside a Row, such as a button's content.
 */
package com.example.ayun.workbee.ui.user.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.example.ayun.workbee.compose.theme.BeeTheme

@Composable
fun RowScope.FeedbackSubmitButtonText() {
    // The explicit 15.sp fontSize takes precedence over the title style's size, while the style's
    // other attributes still apply.
    Text(
        text = "提交",
        fontSize = 15.sp,
        style = BeeTheme.typography.title,
    )
}
