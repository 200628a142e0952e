/*
 * Carries one gift's id, name, image, description, cost and status.
 */
package com.example.ayun.workbee.data.remote

data class GiftDto(
    val id: Int,
    val name: String,
    val image: String,
    val description: String,
    val cost:Int,
    val status:Int


)
