/*
 * Single entry point for theme values: colors resolve from the LocalWeColors composition local,
 * while typography always returns typographyLight.
 */
package com.example.ayun.workbee.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
object BeeTheme {
    val colors: BeeColors
        /**
         * A composable getter, so colors can be read only during composition.
         */
        @Composable
        get() = LocalWeColors.current

    val typography: ReplacementTypography
        get() = typographyLight

    enum class Theme{
        Light,
        Dark
    }
}
