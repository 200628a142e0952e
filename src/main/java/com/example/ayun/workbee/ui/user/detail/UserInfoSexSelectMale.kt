/*
 * Reports sex code 1 on every selection callback, whatever selected is.
 */
package com.example.ayun.workbee.ui.user.detail

internal class UserInfoSexSelectMale(private val onEditSex: (Int) -> Unit) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        onEditSex.invoke(1)
    }
}
