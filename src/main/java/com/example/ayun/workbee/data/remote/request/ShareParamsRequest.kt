/*
 * Holds the optional topic and group ids that travel as params inside a share request.
 */
package com.example.ayun.workbee.data.remote.request

data class ShareParamsRequest(
    val topic_id : String?,
    val group_id: String?
)
