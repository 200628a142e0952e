/*
 * Compose screen for one station's details, themed with BeeTheme and drawn edge to edge. The
 * station id arrives as an int intent extra that the companion start method sets.
 */
package com.example.ayun.workbee.ui.home.station

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.example.ayun.workbee.compose.theme.BeeTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StationDetailActivity : Hilt_StationDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 if the activity is launched without the "id" extra.
        val id = intent.getIntExtra("id", 0)
        // Lets content draw behind the system bars instead of being inset by the window.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            BeeTheme {
                StationDetailScreen(id)
            }
        }
    }

    companion object {
        @SuppressLint("IntentWithNullActionLaunch")
        fun start(context: Context, id: Int) {
            val intent =
                Intent(context, StationDetailActivity::class.java).putExtra(
                    "id",
                    id
                )
            context.startActivity(intent)
        }
    }

}
