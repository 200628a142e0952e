/*
 * Entry activity for the feedback history: on creation it sets Compose content that runs the
 * feedback navigation host inside BeeTheme.
 */
package com.example.ayun.workbee.ui.user.feedback

import android.os.Bundle

import androidx.activity.compose.setContent

import com.example.ayun.workbee.compose.theme.BeeTheme

import dagger.hilt.android.AndroidEntryPoint

// 反馈记录
@AndroidEntryPoint
class FeedbackListActivity : Hilt_FeedbackListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // BeeTheme wraps the host so that every feedback screen reached through it can read
        // BeeTheme.typography.
        setContent {
            BeeTheme {
                FeedbackListNavHost()
            }
        }
    }
}
