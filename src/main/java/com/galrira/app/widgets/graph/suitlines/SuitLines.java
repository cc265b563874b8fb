/*
 * Holds copies of the lines and colours handed over by LineBuilder.build and draws them in onDraw,
 * which works out a common scale on every pass from the current data and view size. With
 * animation, a ValueAnimator moves the reveal fraction from 0 to 1 over one second. Each step
 * invalidates the view, so onDraw clips the lines to that fraction of the plot width. Labels come
 * only from the first line and are drawn outside the clip, so they show at once.
 */
package com.galrira.app.widgets.graph.suitlines;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart. Each line's points are spread evenly across the width, on a scale from 0 at the
 * bottom to the largest value of all lines at the top. The first line's labels run along the
 * bottom, skipping any that would overlap. Built with animation, the lines are drawn in from left
 * to right.
 */
public class SuitLines extends View {

    public static class LineBuilder {
        private final List<List<UnitModel>> lines = new ArrayList<>();
        private final List<Integer> colors = new ArrayList<>();

        public LineBuilder add(List<UnitModel> points, int color) {
            // Each line's list is copied, so later changes to the caller's list don't move the
            // chart. Lines and colours grow together, which keeps index i of one paired with index
            // i of the other.
            lines.add(new ArrayList<>(points));
            colors.add(color);
            return this;
        }

        /** Replaces the lines the target shows. */
        public void build(SuitLines target, boolean animate) {
            target.setLines(lines, colors, animate);
        }
    }

    private static final long REVEAL_DURATION = 1000;

    private final List<List<UnitModel>> lines = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float reveal = 1f;
    private ValueAnimator animator;

    public SuitLines(Context context) {
        this(context, null);
    }

    public SuitLines(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        labelPaint.setColor(Color.GRAY);
        labelPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    void setLines(List<List<UnitModel>> newLines, List<Integer> newColors, boolean animate) {
        lines.clear();
        lines.addAll(newLines);
        colors.clear();
        colors.addAll(newColors);
        // Any running reveal is stopped first, so two animators never write reveal at once.
        if (animator != null) {
            animator.cancel();
        }
        if (animate) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(REVEAL_DURATION);
            animator.addUpdateListener(animation -> {
                reveal = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            reveal = 1f;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lines.isEmpty()) {
            return;
        }
        // Insetting by the stroke width keeps the round caps and joins of the edge points inside
        // the view.
        float inset = linePaint.getStrokeWidth();
        float left = getPaddingLeft() + inset;
        float right = getWidth() - getPaddingRight() - inset;
        float top = getPaddingTop() + inset;
        float bottom = getHeight() - getPaddingBottom() - labelPaint.getFontSpacing() - inset;

        float max = 0;
        int count = 0;
        for (List<UnitModel> line : lines) {
            // count is the length of the longest line, and every line uses it for x, so a shorter
            // line ends before the right edge.
            count = Math.max(count, line.size());
            for (UnitModel point : line) {
                max = Math.max(max, point.getValue());
            }
        }
        if (max <= 0) {
            // When no value is positive, max becomes 1 so the division below stays defined and
            // zero values sit on the bottom.
            max = 1;
        }

        canvas.save();
        // Example: left 10, right 210 and reveal 0.5 put the clip edge at 110 plus the inset, so
        // only the left half of each line shows.
        canvas.clipRect(0, 0, left + (right - left) * reveal + inset, getHeight());
        for (int i = 0; i < lines.size(); i++) {
            List<UnitModel> line = lines.get(i);
            path.reset();
            for (int j = 0; j < line.size(); j++) {
                float x = x(j, count, left, right);
                float y = bottom - (bottom - top) * line.get(j).getValue() / max;
                if (j == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            linePaint.setColor(colors.get(i));
            canvas.drawPath(path, linePaint);
        }
        canvas.restore();

        float lastLabelEnd = -Float.MAX_VALUE;
        float labelY = getHeight() - getPaddingBottom() - labelPaint.descent();
        List<UnitModel> first = lines.get(0);
        for (int j = 0; j < first.size(); j++) {
            String label = first.get(j).getLabel();
            float width = labelPaint.measureText(label);
            // Each label is clamped so it never spills past left or right. It is skipped if it
            // would start before the previous label's end plus a gap of half the text size.
            // Example: left 0, right 300, count 4, width 60, gap 7.5: the first label sits at 30
            // and ends at 67.5; the second, at 100, starts at 70 and is drawn.
            float x = Math.max(left + width / 2, Math.min(right - width / 2, x(j, count, left, right)));
            if (x - width / 2 > lastLabelEnd) {
                canvas.drawText(label, x, labelY, labelPaint);
                lastLabelEnd = x + width / 2 + labelPaint.getTextSize() / 2;
            }
        }
    }

    private static float x(int index, int count, float left, float right) {
        // With five slots between 0 and 400, index 2 lands at 200; a single slot is centred.
        return count <= 1 ? (left + right) / 2 : left + (right - left) * index / (count - 1);
    }
}
