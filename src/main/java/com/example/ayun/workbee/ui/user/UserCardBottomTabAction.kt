/*
 * Declares a file-private lambda with an empty body that returns Unit.
 */
package com.example.ayun.workbee.ui.user

private val UserCardBottomTabAction = {

}
