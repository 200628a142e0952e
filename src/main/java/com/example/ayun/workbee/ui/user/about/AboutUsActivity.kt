package com.example.ayun.workbee.ui.user.about

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutUsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Launched outside the nav graph with a no-op navigator, so the qualifications tile
            // does nothing here.
            AboutUsScreen(EmptyDestinationsNavigator)
        }
    }
}
