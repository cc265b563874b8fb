/*
 * Marks calendar days from a given collection with a dot and a selection drawable, but skips any
 * day before the current user's registration date. The registration date is read once at
 * construction from K.userModel. It is converted from UTC to a local day-month-year string by
 * AppSpecific and parsed into a CalendarDay. The calendar then calls shouldDecorate for each day
 * and calls decorate for the days that pass.
 */
package com.galrira.app.widgets.decorator

import android.graphics.drawable.Drawable

import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.StringUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class CalenderCircleDecorator(
    private var drawable: Drawable,
    val color: Int,
    dates: Collection<CalendarDay>
) : DayViewDecorator {

    /**
     * Copied into a HashSet, so the per-day check in shouldDecorate is a hash lookup and duplicate
     * days collapse.
     */
    private val dates: HashSet<CalendarDay> = HashSet(dates)

    /**
     * Read only once, so later changes to the user model do not reach this decorator.
     */
    private var registerDate: String? = K.userModel.utcRegisterDate

    /**
     * Evaluated once at construction. If registerDate is null or empty a placeholder day is used,
     * which shouldDecorate never compares against.
     */
    private var registerCalendarDate: CalendarDay = if (StringUtils.isNotNullOrEmpty(registerDate)) CalendarDay.from(
        LocalDate.parse(
            registerDate?.let {
                // Outputs text in K.dateFormater_dd_mm_yyyy, the same pattern LocalDate.parse uses
                // below, so the two must stay in step.
                AppSpecific.dateFunctionUtcDateToLocalDate(
                    it,
                    K.dateFormater_yyyy_mm_dd_hh_mm,
                    K.dateFormater_dd_mm_yyyy
                )
            },
            DateTimeFormatter.ofPattern(K.dateFormater_dd_mm_yyyy, Locale.ENGLISH)
        )
    ) else CalendarDay.today()


    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Only days strictly before the registration day are excluded, so the registration day
        // itself can still be decorated.
        if (StringUtils.isNotNullOrEmpty(registerDate) && day.isBefore(registerCalendarDate)) return false
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) = with(view) {
        addSpan(DotSpan(8f, color))
        setSelectionDrawable(drawable)
    }


}
