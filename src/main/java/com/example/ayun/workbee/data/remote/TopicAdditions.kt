/*
 * A plain record of a title, an amount and a type, all kept as strings.
 */
package com.example.ayun.workbee.data.remote

data class TopicAdditions(
    val title: String,
    val amount: String,
    val type: String
)
