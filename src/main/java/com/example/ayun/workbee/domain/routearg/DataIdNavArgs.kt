/*
 * Route argument carrying a single integer id, with data class value equality.
 */
package com.example.ayun.workbee.domain.routearg

data class DataIdNavArgs(val id: Int)
