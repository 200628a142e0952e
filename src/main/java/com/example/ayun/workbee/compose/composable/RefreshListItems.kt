/*
 * Turns a list, item slot and divider into an index-based lazy item renderer; the index must lie
 * within the list.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 下拉刷新列表项
 */
internal fun <T> refreshListItems(
    content: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
    list: List<T>,
    divider: @Composable () -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    content.invoke(this, index, list[index])
    // 最后一项之后不画分割线
    if (index < list.size - 1) {
        // With three items, indices 0 and 1 get dividers.
        divider.invoke()
    }
}
