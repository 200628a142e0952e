/*
 * Wraps the about-us navigation host in BeeTheme so every screen it shows is themed.
 */
package com.example.ayun.workbee.ui.user.about

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.theme.BeeTheme

internal val aboutUsContent: @Composable () -> Unit = {
BeeTheme(
content = aboutUsNavHost
)
}
