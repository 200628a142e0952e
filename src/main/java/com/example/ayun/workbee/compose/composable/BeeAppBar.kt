/*
 * Draws a fixed-height bar with three slots stacked in one Box, each pinned to its own alignment,
 * so the title is centred on the full bar width however wide the navigation icon or the actions
 * are.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.example.ayun.workbee.compose.theme.BeeTheme

/**
 * 56dp 标题栏：左边导航图标，标题居中，右边操作按钮。
 */
@Composable
fun BeeAppBar(
    modifier: Modifier = Modifier,
    title: String = "",
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // The caller's modifier is applied first and these follow it; padding comes before height, so
    // the 8dp inset is horizontal only and the whole bar is 56dp tall.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(BeeTheme.colors.background)
            .padding(horizontal = 8.dp)
            .height(56.dp), contentAlignment = Alignment.TopStart
    ) {
        // The wrapper Box gives the navigation slot something to align; with the empty default
        // lambda it takes no space.
        Box(modifier = Modifier.align(Alignment.CenterStart)) { navigationIcon() }
        // The title uses the theme's h4 style, which is 18sp SemiBold in the light typography.
        Text(text = title, modifier = Modifier.align(Alignment.Center), style = BeeTheme.typography.h4)
        // actions run in a RowScope, so callers can use weight or align inside it; they are packed
        // to the right end and centred vertically.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            content = actions
        )
    }
}
