/*
 * Draws the fixed feedback-and-suggestions label in the theme's buttonText style; the RowScope
 * receiver limits calls to Row content such as a button.
 */
package com.example.ayun.workbee.ui.user.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.theme.BeeTheme

@Composable
fun RowScope.FeedbackListButtonText() {
    Text(
        text = "反馈与意见",
        style = BeeTheme.typography.buttonText,
    )
}
