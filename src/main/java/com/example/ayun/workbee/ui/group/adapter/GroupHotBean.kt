/*
 * Display state for one hot header row: two visibility flags and the remaining count.
 */
package com.example.ayun.workbee.ui.group.adapter

data class GroupHotBean(
    val viewDividerVisibility: Boolean,
    val buyNumberVisibility: Boolean,
    val buyNumber: Int
)
