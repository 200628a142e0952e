/*
 * Named server body codes; doSimpleRequest skips its toast for 40010.
 */
package com.example.ayun.workbee.domain.util

object NetworkErrorCode {
    const val NOT_REAL_PERSON = 40010
    const val HONEY_LACK = 42202
}
