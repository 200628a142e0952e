/*
 * Opens one pushed message and shows it. getIntent packs the title, content and time as string
 * extras, and onCreate reads the same three keys back into a MessageData that a Compose screen
 * renders. A missing extra becomes an empty string, so the screen never receives null text.
 */
package com.example.ayun.workbee.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.domain.message.MessageData
import dagger.hilt.android.AndroidEntryPoint

/**
 * One message opened from its push notification (MyPushMessageReceiver).
 */
@AndroidEntryPoint
class MessageDetailActivity : Hilt_MessageDetailActivity() {

    /**
     * Callers outside the class cannot reach these keys, so they should build the intent with
     * getIntent to keep the writer and the reader in step.
     */
    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CONTENT = "content"
        private const val EXTRA_TIME = "time"

        fun getIntent(context: Context, title: String, content: String, time: String): Intent =
            Intent(context, MessageDetailActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CONTENT, content)
                .putExtra(EXTRA_TIME, time)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A pushed message carries no type, so the screen shows it as text only.
        val data = MessageData(
            type = "",
            title = intent.getStringExtra(EXTRA_TITLE) ?: "",
            content = intent.getStringExtra(EXTRA_CONTENT) ?: "",
            time = intent.getStringExtra(EXTRA_TIME) ?: ""
        )
        // BeeTheme wraps the screen so it gets the app's colours and type. The data is built once
        // for each onCreate, so a recreated activity rebuilds it from the same intent.
        setContent {
            BeeTheme {
                MessageDetailScreen(data = data)
            }
        }
    }
}
