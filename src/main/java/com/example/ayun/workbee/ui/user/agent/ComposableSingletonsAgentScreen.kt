/*
 * Holds one composable lambda with a RowScope receiver, so it can be passed as content to a
 * Row-based slot such as a button's.
 */
package com.example.ayun.workbee.ui.user.agent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.theme.BeeTheme

@Suppress("ClassName", "FunctionName", "RedundantVisibilityModifier")
internal object `ComposableSingletons$AgentScreenKt` {
    // Label of the outlined "start live" button
    var lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = "我要开播",
            style = BeeTheme.typography.body1,
        )
    }
}
