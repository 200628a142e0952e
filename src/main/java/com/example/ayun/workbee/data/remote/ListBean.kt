/*
 * Pairs a typed item list with a total count defaulting to 0.
 */
package com.example.ayun.workbee.data.remote

class ListBean<T>(
    val data: List<T>,
    val total: Int = 0
)
