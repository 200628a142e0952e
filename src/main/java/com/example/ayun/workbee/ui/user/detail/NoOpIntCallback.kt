/*
 * Int callback that discards its argument and does nothing else.
 */
package com.example.ayun.workbee.ui.user.detail

internal object NoOpIntCallback : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
