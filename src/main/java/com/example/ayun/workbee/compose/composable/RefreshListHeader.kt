package com.example.ayun.workbee.compose.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 下拉刷新列表头
 */
internal fun refreshListHeader(header: (@Composable () -> Unit)?): @Composable LazyItemScope.() -> Unit = {
    header?.invoke()
}
