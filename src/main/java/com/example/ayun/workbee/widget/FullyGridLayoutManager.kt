package com.example.ayun.workbee.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid that lays out every row at its full height and never scrolls itself, so it sits whole
 * inside a scrolling page.
 */
class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}
