/*
 * Share request that pairs a numeric type with a params object of optional topic and group ids.
 */
package com.example.ayun.workbee.data.remote.request

data class ShareRequest(
    val type: Int,
    val params: ShareParamsRequest,
)
