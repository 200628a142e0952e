/*
 * Shows the about-us page as Compose UI: after the superclass setup, onCreate passes the
 * aboutUsContent composable to setContent.
 */
package com.example.ayun.workbee.ui.user.about

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutUsActivity : Hilt_AboutUsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = aboutUsContent)
    }
}
