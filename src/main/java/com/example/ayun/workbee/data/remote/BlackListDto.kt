/*
 * Holds one blacklist entry, which wraps a single MineRelated user.
 */
package com.example.ayun.workbee.data.remote

data class BlackListDto(
    val user: MineRelated
)
