/*
 * Decides whether to decorate a calendar day by looking it up in a private copy of the dates. For
 * each matching day it adds a span that paints a bar in the given colour beneath the day's text.
 */
package com.galrira.app.widgets.decorator

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Underlines the days from the given set with a short bar in the given colour.
 */
class CalenderLineDecorator(
    val color: Int,
    dates: Collection<CalendarDay>
) : DayViewDecorator {

    /**
     * Copied, so later changes to the caller's collection do not affect it.
     */
    private val dates: HashSet<CalendarDay> = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(LineSpan(color))
    }

    /**
     * A bar a third of the day's width under the number, an eighth of the text size thick.
     */
    private class LineSpan(private val color: Int) : LineBackgroundSpan {

        override fun drawBackground(
            canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
            text: CharSequence, start: Int, end: Int, lineNumber: Int
        ) {
            val oldColor = paint.color
            val halfWidth = (right - left) / 6f
            val centre = (left + right) / 2f
            val thickness = paint.textSize / 8
            paint.color = color
            // Example: left 0, right 120 and text size 40 give halfWidth 20, centre 60 and
            // thickness 5, so the bar spans x 40..80 and y bottom+5..bottom+10, one thickness
            // below the text box.
            canvas.drawRect(centre - halfWidth, bottom + thickness, centre + halfWidth, bottom + 2 * thickness, paint)
            // The Paint comes from the layout that draws the text, so its colour is put back.
            paint.color = oldColor
        }
    }
}
