/*
 * Builds one oval drawable at construction, coloured from the theme's colorPrimary, and hands that
 * same instance to the matched day on every decorate call. Only the single day passed in is
 * matched, by CalendarDay equality.
 */
package com.galrira.app.widgets.decorator

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.style.ForegroundColorSpan
import android.util.TypedValue

import com.galrira.app.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Marks the given day (today) with a ring in the theme's primary colour. When the day is also a
 * predicted period day the circle is filled and the number drawn white, so it stands out over the
 * period underline.
 */
class MySelectorDecorator(activity: Activity, private val day: CalendarDay, private val isPeriodDay: Boolean) :
    DayViewDecorator {

    private val drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        val value = TypedValue()
        activity.theme.resolveAttribute(R.attr.colorPrimary, value, true)
        if (isPeriodDay) {
            setColor(value.data)
        } else {
            setColor(Color.TRANSPARENT)
            // The 2 dp ring width is converted to pixels and truncated; for example, density 2.75
            // gives 5.5, stored as 5 px.
            setStroke((2 * activity.resources.displayMetrics.density).toInt(), value.data)
        }
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == this.day
    }

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(drawable)
        // White text is used only with the filled circle; on the transparent ring the default text
        // colour stays.
        if (isPeriodDay) {
            view.addSpan(ForegroundColorSpan(Color.WHITE))
        }
    }
}
