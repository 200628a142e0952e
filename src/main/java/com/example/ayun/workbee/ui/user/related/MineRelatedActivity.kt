/*
 * Hosts the mine-related screen. Callers launch it through actionStart with an integer type.
 * onCreate reads that type back from the intent extra and passes it to MineRelatedRoute inside the
 * app theme.
 */
package com.example.ayun.workbee.ui.user.related

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.example.ayun.workbee.compose.theme.BeeTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineRelatedActivity : Hilt_MineRelatedActivity() {
    companion object {
        fun actionStart(
            context: Context,
            type: Int
        ) {
            context.startActivity(
                Intent(
                    context,
                    MineRelatedActivity::class.java
                ).putExtra("type", type)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to TYPE_MY_FOLLOW when the extra is absent, for example when the activity is
        // started without actionStart.
        val type = intent.getIntExtra("type", TYPE_MY_FOLLOW)

        setContent {
            BeeTheme {
                MineRelatedRoute(type)
            }
        }
    }
}
