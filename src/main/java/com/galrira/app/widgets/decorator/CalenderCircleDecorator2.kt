/*
 * Adds a CircleSpan(10f, color) to every calendar day found in the supplied collection. Unlike
 * CalenderCircleDecorator, it applies no registration-date cutoff and sets no selection drawable.
 */
package com.galrira.app.widgets.decorator

import android.graphics.drawable.Drawable

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class CalenderCircleDecorator2(
    private var drawable: Drawable,
    val color: Int,
    dates: Collection<CalendarDay>
) : DayViewDecorator {

    /**
     * A HashSet copy gives constant-time membership checks per day.
     */
    private val dates: HashSet<CalendarDay> = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) = with(view) {
        addSpan(CircleSpan(10f, color))
    }

}
