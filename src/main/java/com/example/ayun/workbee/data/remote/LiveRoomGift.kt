/*
 * Describes one room gift with its name, icon, price and description.
 */
package com.example.ayun.workbee.data.remote

data class LiveRoomGift(
    val id: Int,
    val name: String,
    val icon: String,
    val price: Int,
    val description: String
)
