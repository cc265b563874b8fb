package com.galrira.app.widgets.wheel_picker

/**
 * If min is greater than max, values below min return min.
 */
fun Int.clamp(min: Int, max: Int): Int = when {
    this < min -> min
    this > max -> max
    else -> this
}
