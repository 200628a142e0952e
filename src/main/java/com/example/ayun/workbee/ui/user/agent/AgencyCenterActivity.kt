/*
 * Hilt entry-point activity whose whole screen is one Compose content lambda, set once in
 * onCreate.
 */
package com.example.ayun.workbee.ui.user.agent

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * 代理商中心
 */
@AndroidEntryPoint
class AgencyCenterActivity : Hilt_AgencyCenterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is a constant lambda, so the activity keeps no state of its own.
        setContent(content = `ComposableSingletons$AgencyCenterActivityKt`.lambda_2)
    }
}
