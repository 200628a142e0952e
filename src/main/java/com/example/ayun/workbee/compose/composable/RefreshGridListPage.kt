/*
 * Each call yields a new Page built with the argument 0.
 */
package com.example.ayun.workbee.compose.composable

private val RefreshGridListPage: () -> Page = {
    Page(0)
}
