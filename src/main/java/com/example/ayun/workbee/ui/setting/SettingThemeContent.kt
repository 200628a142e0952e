/*
 * Wraps the settings navigation host in BeeTheme styling.
 */
package com.example.ayun.workbee.ui.setting

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.theme.BeeTheme

//嵌套BeeTheme
@Composable
fun SettingThemeContent() {
    BeeTheme {
        SettingNavHostContent()
    }
}
