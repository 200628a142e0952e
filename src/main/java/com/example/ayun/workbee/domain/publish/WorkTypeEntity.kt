/*
 * Holds a work type's integer id and name as an immutable value.
 */
package com.example.ayun.workbee.domain.publish

data class WorkTypeEntity(
    val id:Int,
    val name:String
)
