package com.example.ayun.workbee.widget.keyboard

import android.view.View

/**
 * A panel shown in the keyboard's place under the bottom UI (an emoji grid...). isShow: shown
 * when the layout opens, instead of the soft keyboard.
 */
class PanelUi(
    val view: View,
    val layoutHeight: LayoutHeight,
    val isShow: Boolean = false
) {
    class LayoutHeight(val mode: LayoutMode)

    enum class LayoutMode {
        /** As tall as the soft keyboard, so switching between them moves nothing. */
        ADJUST_KEYBOARD
    }
}
