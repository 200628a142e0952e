/*
 * Holds a response code, message and optional wrapped payload.
 */
package com.example.ayun.workbee.data.remote

data class NetworkResponse<T>(val data: DataBean<T>?,
                              val code: Int = -1,
                              val msg: String = "") {
    /**
     * Null when data is absent.
     */
    fun getRawData(): T? = data?.data
}
