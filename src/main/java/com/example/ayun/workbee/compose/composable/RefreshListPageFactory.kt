/*
 * Yields a new Page built with 0 on each call.
 */
package com.example.ayun.workbee.compose.composable

/**
 * 下拉刷新列表 Page 工厂
 */
internal object RefreshListPageFactory : () -> Page {
    override fun invoke(): Page {
        return Page(0)
    }
}
