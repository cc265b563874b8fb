// Stand-in for material-calendarview 2.x's MaterialCalendarView (not served): draws one month as a
// grid (title row with previous/next arrows, weekday row, six week rows, weeks starting on Monday),
// applies the decorators' spans and drawables to each day, selects a tapped day up to the maximum
// date, and reports selection and month changes to its listeners.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends View {

    private static final int ROWS = 8;
    private static final int[] CHECKED = {android.R.attr.state_checked, android.R.attr.state_enabled};
    private static final int[] ENABLED = {android.R.attr.state_enabled};
    private static final int[] DISABLED = {};

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarDay maximumDate = MaterialCalendarView.this.maximumDate;

        public StateBuilder setMaximumDate(CalendarDay day) {
            maximumDate = day;
            return this;
        }

        public void commit() {
            MaterialCalendarView.this.maximumDate = maximumDate;
            if (maximumDate != null && firstOfMonth(maximumDate).isBefore(currentDate)) {
                currentDate = firstOfMonth(maximumDate);
            }
            invalidate();
        }
    }

    private CalendarDay currentDate = firstOfMonth(CalendarDay.today());
    private CalendarDay selectedDate;
    private CalendarDay maximumDate;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorStateList dateTextColor;
    private final float defaultTileSize;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        defaultTileSize = 44 * density;
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        dateTextColor = new ColorStateList(new int[][]{CHECKED, ENABLED, DISABLED},
                new int[]{Color.WHITE, 0xDE000000, 0x61000000});
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        selectionPaint.setColor(found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : Color.GRAY);
    }

    private static CalendarDay firstOfMonth(CalendarDay day) {
        return CalendarDay.from(day.getYear(), day.getMonth(), 1);
    }

    public State state() {
        return new State();
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return currentDate;
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** Selects the day without paging to its month and without calling the listener. */
    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        invalidate();
    }

    public CalendarDay getMaximumDate() {
        return maximumDate;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    /** Takes the text size and colour (a list with checked and enabled states) from a text appearance. */
    public void setDateTextAppearance(int resourceId) {
        TypedArray a = getContext().obtainStyledAttributes(resourceId,
                new int[]{android.R.attr.textSize, android.R.attr.textColor});
        textPaint.setTextSize(a.getDimension(0, textPaint.getTextSize()));
        ColorStateList colors = a.getColorStateList(1);
        if (colors != null) {
            dateTextColor = colors;
        }
        a.recycle();
        invalidate();
    }

    public void addDecorators(DayViewDecorator... dayViewDecorators) {
        Collections.addAll(decorators, dayViewDecorators);
        invalidate();
    }

    public void removeDecorators() {
        decorators.clear();
        invalidate();
    }

    public void goToPrevious() {
        showMonth(currentDate.getDate().minusMonths(1));
    }

    /** Does nothing once the maximum date's month is shown. */
    public void goToNext() {
        LocalDate next = currentDate.getDate().plusMonths(1);
        if (maximumDate == null || !next.isAfter(maximumDate.getDate())) {
            showMonth(next);
        }
    }

    private void showMonth(LocalDate firstDay) {
        currentDate = CalendarDay.from(firstDay);
        invalidate();
        if (monthListener != null) {
            monthListener.onMonthChanged(this, currentDate);
        }
    }

    private boolean isEnabled(CalendarDay day) {
        return maximumDate == null || !day.isAfter(maximumDate);
    }

    // Grid cells before the first of the month, with weeks starting on Monday
    private int leadingCells() {
        return currentDate.getDate().getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (defaultTileSize * 7) : MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((width / 7) * ROWS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float tileWidth = getWidth() / 7f;
        float tileHeight = getHeight() / (float) ROWS;
        int defaultColor = dateTextColor.getDefaultColor();

        // Title row
        textPaint.setColor(defaultColor);
        drawCentered(canvas, currentDate.getDate().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())),
                0, 0, getWidth(), tileHeight);
        drawCentered(canvas, "\u2039", 0, 0, tileWidth, tileHeight);
        LocalDate next = currentDate.getDate().plusMonths(1);
        textPaint.setColor(maximumDate == null || !next.isAfter(maximumDate.getDate())
                ? defaultColor : dateTextColor.getColorForState(DISABLED, defaultColor));
        drawCentered(canvas, "\u203a", getWidth() - tileWidth, 0, tileWidth, tileHeight);

        // Weekday row
        textPaint.setColor(dateTextColor.getColorForState(DISABLED, defaultColor));
        for (int i = 0; i < 7; i++) {
            String name = DayOfWeek.MONDAY.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault());
            drawCentered(canvas, name, i * tileWidth, tileHeight, tileWidth, tileHeight);
        }

        // Days of the month
        int lead = leadingCells();
        int length = currentDate.getDate().lengthOfMonth();
        for (int d = 1; d <= length; d++) {
            CalendarDay day = CalendarDay.from(currentDate.getYear(), currentDate.getMonth(), d);
            int cell = lead + d - 1;
            float left = (cell % 7) * tileWidth;
            float top = (2 + cell / 7) * tileHeight;
            drawDay(canvas, day, left, top, tileWidth, tileHeight);
        }
    }

    private void drawDay(Canvas canvas, CalendarDay day, float left, float top, float width, float height) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator != null && decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        boolean selected = day.equals(selectedDate);
        boolean enabled = isEnabled(day);
        float size = Math.min(width, height);
        int boundLeft = (int) (left + (width - size) / 2);
        int boundTop = (int) (top + (height - size) / 2);
        if (facade.backgroundDrawable != null) {
            drawDrawable(canvas, facade.backgroundDrawable, ENABLED, boundLeft, boundTop, (int) size);
        }
        if (facade.selectionDrawable != null) {
            drawDrawable(canvas, facade.selectionDrawable, selected ? CHECKED : ENABLED, boundLeft, boundTop, (int) size);
        } else if (selected) {
            canvas.drawCircle(left + width / 2, top + height / 2, size / 2 * 0.9f, selectionPaint);
        }

        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.spans) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textPaint.setColor(dateTextColor.getColorForState(selected ? CHECKED : enabled ? ENABLED : DISABLED,
                dateTextColor.getDefaultColor()));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, (int) width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        canvas.save();
        canvas.translate(left, top + (height - layout.getHeight()) / 2);
        layout.draw(canvas);
        canvas.restore();
    }

    private void drawDrawable(Canvas canvas, Drawable drawable, int[] state, int left, int top, int size) {
        drawable.setState(state);
        drawable.setBounds(left, top, left + size, top + size);
        drawable.draw(canvas);
    }

    private void drawCentered(Canvas canvas, String text, float left, float top, float width, float height) {
        float x = left + (width - textPaint.measureText(text)) / 2;
        float y = top + height / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, x, y, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            // Drags and swipes fall through to View here, so only the arrows page months, whereas
            // the library's calendar also pages by swiping.
            return super.onTouchEvent(event);
        }
        float tileWidth = getWidth() / 7f;
        int row = (int) (event.getY() / (getHeight() / (float) ROWS));
        int column = Math.min(6, (int) (event.getX() / tileWidth));
        if (row == 0) {
            if (column == 0) {
                goToPrevious();
            } else if (column == 6) {
                goToNext();
            }
        } else if (row >= 2) {
            int d = (row - 2) * 7 + column - leadingCells() + 1;
            if (d >= 1 && d <= currentDate.getDate().lengthOfMonth()) {
                CalendarDay day = CalendarDay.from(currentDate.getYear(), currentDate.getMonth(), d);
                if (isEnabled(day)) {
                    selectedDate = day;
                    invalidate();
                    if (dateListener != null) {
                        dateListener.onDateSelected(this, day, true);
                    }
                }
            }
        }
        performClick();
        return true;
    }
}
