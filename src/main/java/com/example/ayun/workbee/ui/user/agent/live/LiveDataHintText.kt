/*
 * Shows a fixed, centered hint that only the last ten sessions' data can be viewed, as a
 * full-width composable with vertical padding, styled by BeeTheme's darkBody typography.
 */
package com.example.ayun.workbee.ui.user.agent.live

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.ayun.workbee.compose.theme.BeeTheme

@Composable
fun LiveDataHintText() {
    // fillMaxWidth is needed for TextAlign.Center to center the text across the whole row.
    Text(
        text = "只能查看最近十场的数据",
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        textAlign = TextAlign.Center,
        style = BeeTheme.typography.darkBody,
    )
}
