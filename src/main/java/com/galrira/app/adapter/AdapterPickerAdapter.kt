/*
 * Supplies the eight fixed feature labels to a wheel picker, mapping positions 0 to 7 to text and
 * back again. The two when blocks are mirror images and must be edited together.
 */
package com.galrira.app.adapter

import com.galrira.app.widgets.wheel_picker.WheelAdapter

class AdapterPickerAdapter: WheelAdapter() {
    override fun getValue(position: Int): String {
        return when (position) {
            0 -> "MOOD TRACKER"
            1 -> "PERSONALISED CONTENT"
            2 -> "JOURNALING"
            3 -> "GOAL SETTING"
            4 -> "GRATITUDE DIARY"
            5 -> "PERIOD TRACKER"
            6 -> "PILL REMINDER"
            7 -> "THE 'GCCN'"
            else -> ""
        }
    }

    /**
     * This is the longest of the eight labels, at 20 characters.
     */
    override fun getTextWithMaximumLength(): String {
       return "PERSONALISED CONTENT"
    }

    /**
     * Matching is exact and case-sensitive. Any text that is not one of the labels falls back to
     * position 0, the first label.
     */
    override fun getPosition(vale: String): Int {
        return when (vale) {
            "MOOD TRACKER"         -> 0
            "PERSONALISED CONTENT" -> 1
            "JOURNALING"           -> 2
            "GOAL SETTING"         -> 3
            "GRATITUDE DIARY"      -> 4
            "PERIOD TRACKER"       -> 5
            "PILL REMINDER"        -> 6
            "THE 'GCCN'"           -> 7
            else                   -> 0
        }
    }


}
