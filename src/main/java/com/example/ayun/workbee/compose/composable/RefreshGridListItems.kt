/*
 * Turns content into an index-only grid item body that looks up list[index] and passes the index
 * and that element on, so an index outside list throws.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

private fun RefreshGridListItems(
    content: @Composable (LazyGridItemScope.(index: Int, item: Any) -> Unit),
    list: List<Any>
): @Composable (LazyGridItemScope.(index: Int) -> Unit) {
    return {
        content.invoke(this, it, list[it])
    }
}
