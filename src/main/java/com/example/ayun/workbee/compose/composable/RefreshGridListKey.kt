/*
 * Uses each item's index as its key, so index 3 gets key 3.
 */
package com.example.ayun.workbee.compose.composable

private val RefreshGridListKey: (index: Int) -> Any = {
    it
}
