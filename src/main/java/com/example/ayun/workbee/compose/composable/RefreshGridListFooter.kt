/*
 * Adapts an optional composable into a grid item body that draws nothing when footer is null.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

private fun RefreshGridListFooter(
    footer: @Composable (() -> Unit)?
): @Composable LazyGridItemScope.() -> Unit {
    return {
        footer?.invoke()
    }
}
