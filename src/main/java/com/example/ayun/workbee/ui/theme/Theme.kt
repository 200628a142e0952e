/*
 * Maps the app's palette onto a light Material 3 scheme: primary takes colorPrimary, black8
 * colours content on primary, background and surface, and surfaceVariant uses backgroundGrey.
 */
package com.example.ayun.workbee.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.backgroundGrey
import com.example.ayun.workbee.compose.theme.black8
import com.example.ayun.workbee.compose.theme.colorPrimary
import com.example.ayun.workbee.compose.theme.white

/**
 * Material 3 主题（Surface 等 material3 组件用），内容在 BeeTheme 中，读到应用自己的颜色和字体。
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Colour roles not set here keep the lightColorScheme defaults.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colorPrimary,
            onPrimary = black8,
            background = white,
            onBackground = black8,
            surface = white,
            onSurface = black8,
            surfaceVariant = backgroundGrey,
        )
    ) {
        // The content passes straight through, and AppTheme adds no layout of its own.
        BeeTheme(content = content)
    }
}
