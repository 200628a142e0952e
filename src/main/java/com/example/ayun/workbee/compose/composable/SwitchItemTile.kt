/*
 * Shows a titled list row whose trailing slot holds a Material switch.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import com.example.ayun.workbee.compose.theme.BeeTheme

@Composable
fun SwitchItemTile(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    title: String = "",
    titleStyle: TextStyle = BeeTheme.typography.body1,
) {
    // The switch keeps no state, so toggling only shows when the caller feeds the new value back
    // into checked.
    ListItemTile(
        modifier = modifier,
        title = title,
        titleStyle = titleStyle,
        trailing = {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange
            )
        },
    )
}

@Composable
@Preview(showBackground = true)
private fun SwitchItemTilePreview() {
    // The no-op callback leaves the preview switch permanently off, since checked never changes.
    SwitchItemTile(
        title = "测试开关",
        checked = false,
        onCheckedChange = {},
    )
}
