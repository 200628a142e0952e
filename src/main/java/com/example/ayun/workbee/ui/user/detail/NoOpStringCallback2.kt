/*
 * String callback that discards its argument and does nothing else.
 */
package com.example.ayun.workbee.ui.user.detail

internal object NoOpStringCallback2 : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
