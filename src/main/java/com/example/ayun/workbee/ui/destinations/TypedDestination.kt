/*
 * Fixes a destination spec to a single navigation argument type T.
 */
package com.example.ayun.workbee.ui.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface TypedDestination<T> : DestinationSpec<T>
