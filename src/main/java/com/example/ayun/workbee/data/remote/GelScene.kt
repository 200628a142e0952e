/*
 * Describes one gel entry: title, number, index, color3200 and color5600 (0 by default), isRosco,
 * and mutable favorite and selection flags.
 */
package com.example.ayun.workbee.data.remote

import androidx.annotation.ColorInt

data class GelScene(
    val title: String,
    val number: String,
    @ColorInt
    var color3200: Int = 0,
    @ColorInt
    var color5600: Int = 0,
    val gelIndex: Int,
    val isRosco: Boolean = true,
    var isFavorite: Boolean = false,
    var isSelected: Boolean=false
)
