/*
 * Update check result; isForce marks the update as mandatory.
 */
package com.example.ayun.workbee.domain.config

data class UpdateVersionInfo(
    val isForce: Boolean,
)
