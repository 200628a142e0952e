package com.example.ayun.workbee.compose.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 下拉刷新列表尾
 */
internal fun refreshListFooter(footer: (@Composable () -> Unit)?): @Composable LazyItemScope.() -> Unit = {
    footer?.invoke()
}
