/*
 * Draws a Material Divider with every parameter left at its default.
 */
package com.example.ayun.workbee.ui.user.feedback

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

@Composable
fun MyFeedbackListDivider() {
    Divider()
}
