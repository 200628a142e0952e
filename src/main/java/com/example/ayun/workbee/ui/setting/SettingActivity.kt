/*
 * Hosts a Hilt-enabled activity whose entire window content is the SettingThemeContent composable.
 */
package com.example.ayun.workbee.ui.setting

import android.os.Bundle

import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Base onCreate must run before setContent so the activity and Hilt injection are set up
        // first.
        super.onCreate(savedInstanceState)
        setContent {
            SettingThemeContent()
        }
    }
}
