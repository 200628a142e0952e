/*
 * Card-style row modifier: 16dp side margin, clip to 8dp corners, fill with the theme background,
 * then 8dp inner vertical padding. Padding placed before the background acts as a margin.
 */
package com.example.ayun.workbee.ui.user.pool

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.example.ayun.workbee.compose.theme.BeeTheme

/**
 * Uses composed because BeeTheme.colors is read during composition.
 */
fun Modifier.radiusBackground() = composed {
    this.fillMaxWidth()
        .padding(horizontal = 16.dp)
        .clip(RoundedCornerShape(8.dp))
        .background(BeeTheme.colors.background)
        .padding(vertical = 8.dp)
}
