/*
 * Reports sex code 2 on every selection callback, whatever selected is.
 */
package com.example.ayun.workbee.ui.user.detail

internal class UserInfoSexSelectFemale(private val onEditSex: (Int) -> Unit) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        onEditSex.invoke(2)
    }
}
