/*
 * Stores the agency center screen, and a copy of it wrapped in BeeTheme, as composable lambdas in
 * object fields.
 */
package com.example.ayun.workbee.ui.user.agent

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.theme.BeeTheme

@Suppress("ClassName", "FunctionName", "RedundantVisibilityModifier")
internal object `ComposableSingletons$AgencyCenterActivityKt` {
    /**
     * lambda_2 reads this var each time it runs, so reassigning it changes what the themed wrapper
     * shows.
     */
    var lambda_1: @Composable () -> Unit = {
        AgencyCenterScreen()
    }

    // Screen content wrapped in the app theme
    var lambda_2: @Composable () -> Unit = {
        BeeTheme(content = lambda_1)
    }
}
