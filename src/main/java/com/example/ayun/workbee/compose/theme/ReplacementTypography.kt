/*
 * Groups the named text styles into one immutable data class, and BeeTheme.typography returns an
 * instance. A data-class copy can swap single styles to build a variant without changing the
 * original.
 */
package com.example.ayun.workbee.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
data class ReplacementTypography(
    val h2: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val h6: TextStyle,
    val title : TextStyle,
    val buttonText : TextStyle,
    val normalText : TextStyle,
    val body1: TextStyle,
    val darkBody: TextStyle,
    val lightBody: TextStyle,
    val caption: TextStyle,
    val darkCaption: TextStyle,
    val lightCaption: TextStyle,
)
