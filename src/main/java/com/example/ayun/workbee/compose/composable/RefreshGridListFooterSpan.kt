/*
 * Makes an item span every cell of its grid line, such as all three in a three-column grid.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private val RefreshGridListFooterSpan: LazyGridItemSpanScope.() -> GridItemSpan = {
    GridItemSpan(maxLineSpan)
}
