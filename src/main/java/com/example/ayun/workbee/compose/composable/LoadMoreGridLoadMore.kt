/*
 * Returns a lambda that always yields the Boolean captured at creation.
 */
package com.example.ayun.workbee.compose.composable

private fun LoadMoreGridLoadMore(loadMore: Boolean): () -> Boolean {
    return { loadMore }
}
