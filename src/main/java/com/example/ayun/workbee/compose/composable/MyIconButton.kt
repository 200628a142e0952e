/*
 * Puts a drawable icon inside IconButton, which supplies the touch target and click handling.
 */
package com.example.ayun.workbee.compose.composable

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * 图标按钮：图标按 iconTintColor 着色。
 */
@Composable
fun MyIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    iconTintColor: Color = Color.Unspecified,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick, modifier = modifier) {
        // contentDescription is null, so accessibility services read no label for this button;
        // with the default Color.Unspecified tint, the drawable keeps its own colours.
        Icon(painter = painterResource(id = icon), contentDescription = null, tint = iconTintColor)
    }
}
