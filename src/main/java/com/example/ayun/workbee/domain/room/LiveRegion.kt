/*
 * Immutable region record; data-class equality compares id, name and roomId.
 */
package com.example.ayun.workbee.domain.room

data class LiveRegion(val id: Int, val name: String, val roomId: Int)
