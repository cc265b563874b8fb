package com.galrira.app.widgets.wheel_picker

/**
 * An empty list passed in is filled with 1..31 in place, so the caller's list is changed too.
 */
class DayAdapter(
    var days: MutableList<Int> = mutableListOf()
) : WheelAdapter() {

    init {
        if(days.isEmpty()){
            days.addAll((1..31).toMutableList())
        }
    }

    /**
     * Gets minimum index.
     * @return The minimum index.
     */
    val minIndex: Int
        get() = 0

    /**
     * Gets maximum index.
     * @return The maximum index.
     */
    val maxIndex: Int
        get() = size - 1

    override val size: Int
        get() = days.size

    override fun getValue(position: Int): String {
        if (position >= minIndex && position <= maxIndex) {
            return days[position].toString()
        }
        // Positions just outside the range wrap around to the other end
        if (position > maxIndex) {
            // Wraps only one lap: with 31 days, position 31 gives day 1, but 62 or more throws.
            return days[position - size].toString()
        }
        if (position < minIndex) {
            return days[position + size].toString()
        }
        // Unreachable, since the three checks above cover every integer.
        return ""
    }

    override  fun getTextWithMaximumLength(): String = days.maxOrNull().toString()

    /**
     * An unknown value gives indexOf -1, clamped to 0; a non-numeric string throws.
     */
    override fun getPosition(vale: String): Int = days.indexOf(vale.toInt()).clamp(minIndex, maxIndex)

}
