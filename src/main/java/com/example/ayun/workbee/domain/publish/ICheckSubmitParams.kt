/*
 * Contract for a form input source that returns its collected params and validates them.
 */
package com.example.ayun.workbee.domain.publish

interface ICheckSubmitParams<T> {
    fun getParams(): T

    fun checkParams(): Boolean
}
