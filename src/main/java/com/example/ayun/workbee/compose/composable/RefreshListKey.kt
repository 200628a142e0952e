/*
 * Keys each lazy-list item by its own index.
 */
package com.example.ayun.workbee.compose.composable

/**
 * 下拉刷新列表 Key
 */
internal object RefreshListKey : (Int) -> Any {
    override fun invoke(index: Int): Any = index
}
