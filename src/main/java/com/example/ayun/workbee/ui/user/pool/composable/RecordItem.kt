/*
 * Lays out one labelled record line: title and value side by side in a full-width row, both in the
 * theme's light body style, plus a preview with sample text.
 */
package com.example.ayun.workbee.ui.user.pool.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.example.ayun.workbee.compose.theme.BeeTheme

@Composable
fun RecordItem(title: String, value:String?) {
    // Top alignment keeps the two texts lined up at their top edges when one wraps taller than the
    // other.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,

    ) {
        Text(
            text = title,
            style= BeeTheme.typography.lightBody
        )
        Spacer(modifier = Modifier.width(4.dp))
        // A null value renders as an empty string, so the title still shows alone.
        Text(
            text = value?:"",
            style= BeeTheme.typography.lightBody
        )

    }
}

@Preview(showBackground = true)
@Composable
fun RecordItemPreview() {
    RecordItem("我的","222")
}
