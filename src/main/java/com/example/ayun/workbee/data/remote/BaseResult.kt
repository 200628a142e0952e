/*
 * Wraps a response's nullable data with a code, which defaults to -1.
 */
package com.example.ayun.workbee.data.remote

class BaseResult<T>(
    val data: T?,
    val code: Int = -1,
    val msg: String = ""
)
