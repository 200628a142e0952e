// Stand-in for drake BRV (com.drake.brv.annotaion.DividerOrientation), written from the app's calls.
package com.drake.brv.annotaion

/** Direction of the gap that dividerSpace puts between items. */
enum class DividerOrientation {
    /** A gap between rows (along the vertical axis). */
    VERTICAL,

    /** A gap between the columns of a grid (along the horizontal axis). */
    HORIZONTAL
}
