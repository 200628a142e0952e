/*
 * Process-wide mutable address holder, null until some caller assigns it.
 */
package com.example.ayun.workbee.util

object GlobalData {
    var address: String? = null
}
