// Stand-in for material-calendarview 2.x's DayViewFacade (not served): collects what decorators set
// for one day, which MaterialCalendarView then draws.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class DayViewFacade {

    final List<Object> spans = new ArrayList<>();
    Drawable selectionDrawable;
    Drawable backgroundDrawable;

    DayViewFacade() {
    }

    /** A span applied to the day's number, such as a LineBackgroundSpan. */
    public void addSpan(Object span) {
        spans.add(span);
    }

    /** Drawn behind the day, in the checked state while the day is selected. */
    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }

    /** Drawn behind the day whether or not it is selected. */
    public void setBackgroundDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
    }
}
