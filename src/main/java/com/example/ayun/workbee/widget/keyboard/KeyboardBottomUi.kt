package com.example.ayun.workbee.widget.keyboard

import android.view.View
import androidx.annotation.ColorInt

/**
 * The bar that sits on top of the soft keyboard (an input row), its background colour (also
 * behind the panels), and its panels keyed by the id of the view in the bar that toggles each.
 */
class KeyboardBottomUi(
    val view: View,
    @ColorInt val backgroundColor: Int,
    val panels: Map<Int, PanelUi>
)
