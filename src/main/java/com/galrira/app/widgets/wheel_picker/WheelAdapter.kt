package com.galrira.app.widgets.wheel_picker

/**
 * Adapter for wheel picker
 *
 */
abstract class WheelAdapter {
    var picker: WheelPicker? = null

    /**
     * Gets maximum size of the data list.
     * @return The data list size.
     */
    open val size: Int
        get() = -1

    /**
     * Gets value.
     *
     * @param position The position of value.
     * @return Position value.
     */
    abstract fun getValue(position: Int): String

    abstract fun getTextWithMaximumLength(): String

    abstract fun getPosition(vale: String): Int

    /**
     * Redraws and remeasures the attached picker; does nothing when none is attached.
     */
    fun notifyDataSetChanged() {
        picker?.apply {
            invalidate()
            requestLayout()
        }
    }
}
