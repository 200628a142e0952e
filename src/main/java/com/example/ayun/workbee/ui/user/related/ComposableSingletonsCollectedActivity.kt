/*
 * Holds two composable lambdas: the collect route, and that same route wrapped in the app theme.
 */
package com.example.ayun.workbee.ui.user.related

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.theme.BeeTheme

internal val collectRouteContent = @Composable { CollectRoute() }

internal val collectedScreenContent = @Composable { BeeTheme(content = collectRouteContent) }
