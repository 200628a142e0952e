/*
 * Route argument pairing an integer id with the isEarnings flag.
 */
package com.example.ayun.workbee.domain.routearg

data class HoneyDetailNavArgs(val id: Int, val isEarnings: Boolean)
