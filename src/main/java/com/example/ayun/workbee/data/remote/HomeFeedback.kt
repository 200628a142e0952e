/*
 * Holds label, value and remark strings, whose JSON keys match the property names directly.
 */
package com.example.ayun.workbee.data.remote

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(1)
data class HomeFeedback(
	val label: String,
	val value: String,
	val remark: String
	)
