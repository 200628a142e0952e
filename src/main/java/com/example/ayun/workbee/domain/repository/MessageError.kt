/*
 * Declares MessageError, an empty interface that types can implement as a marker without adding
 * members.
 */
package com.example.ayun.workbee.domain.repository

interface MessageError
