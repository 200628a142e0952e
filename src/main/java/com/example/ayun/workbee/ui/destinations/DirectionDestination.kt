/*
 * Groups destinations whose argument type is Unit, so each can serve directly as its own
 * navigation direction.
 */
package com.example.ayun.workbee.ui.destinations

interface DirectionDestination : TypedDestination<Unit>, com.ramcosta.composedestinations.spec.DirectionDestinationSpec
