/*
 * Wraps a single trtc string, with no other fields.
 */
package com.example.ayun.workbee.data.remote

data class UserLiveUrls(
    val trtc: String
)
