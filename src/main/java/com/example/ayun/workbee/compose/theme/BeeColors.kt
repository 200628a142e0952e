/*
 * Holds the theme colors as Compose snapshot state, so any composable reading a property is
 * recomposed when that value changes. Each constructor argument only seeds the matching property,
 * and the private setters keep writes inside this class.
 */
package com.example.ayun.workbee.compose.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Stable holds because every property is a mutableStateOf delegate, so Compose is notified of each
 * change.
 */
@Stable
class BeeColors(
    primaryColor : Color,
    background: Color,
    lightBackground: Color,
    listItem: Color,
    divider : Color,
    textFiledBackground: Color,
    linkTextColor: Color
) {
    var primaryColor by mutableStateOf(primaryColor)
        private set

    var background by mutableStateOf(background)
        private set

    var lightBackground by mutableStateOf(lightBackground)
        private set

    var listItem by mutableStateOf(listItem)
        private set

    var divider by mutableStateOf(divider)
        private set

    var textFiledBackground by mutableStateOf(textFiledBackground)
        private set

    var linkTextColor by mutableStateOf(linkTextColor)
        private set
}
