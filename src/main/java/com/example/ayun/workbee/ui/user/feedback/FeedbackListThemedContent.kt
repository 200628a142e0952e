/*
 * Applies BeeTheme around the feedback navigation host, so every hosted screen reads the theme's
 * values.
 */
package com.example.ayun.workbee.ui.user.feedback

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.theme.BeeTheme

/**
 * 反馈列表的主题化入口。
 */
@Composable
fun FeedbackListThemedContent() {
    BeeTheme {
        FeedbackListNavHost()
    }
}
