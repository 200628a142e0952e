/*
 * Route argument carrying a single id as a string rather than an integer.
 */
package com.example.ayun.workbee.domain.routearg

data class DataStringIdNavArgs(val id: String)
