/*
 * currentProgress is clamped to 0..100, and setting it redraws the view. onDraw fits a square oval
 * into the padded area and draws the faint track, then the arc, then the dot. The colour setters
 * write straight into the paints and redraw.
 */
package com.galrira.app.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress from 0 to 100: a faint full ring with the progress arc over it in the progress
 * colour, running clockwise from the top, and optionally a dot at the end of the arc.
 */
public class CircularProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;
    private int progressColor;
    private boolean shouldDrawDot = true;
    private double currentProgress;

    public CircularProgress(Context context) {
        this(context, null);
    }

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 4dp converted to pixels, which is 8px at density 2; the dot's radius uses
        // the same value.
        strokeWidth = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setColor(Color.GRAY);
        setProgressColor(Color.GRAY);
    }

    public int getProgressColor() {
        return progressColor;
    }

    /** The arc's colour; the ring behind it is the same colour, faint. */
    public void setProgressColor(int color) {
        progressColor = color;
        progressPaint.setColor(color);
        trackPaint.setColor(color);
        // Set after setColor, which would otherwise leave the colour's own alpha; an opaque colour
        // gives the track an alpha of 51.
        trackPaint.setAlpha(Color.alpha(color) / 5);
        invalidate();
    }

    public boolean getShouldDrawDot() {
        return shouldDrawDot;
    }

    public void setShouldDrawDot(boolean shouldDrawDot) {
        this.shouldDrawDot = shouldDrawDot;
        invalidate();
    }

    public void setDotColor(int color) {
        dotPaint.setColor(color);
        invalidate();
    }

    public int getCurrentProgress() {
        // Math.round rounds halves up, so 12.5 reads back as 13.
        return (int) Math.round(currentProgress);
    }

    public void setCurrentProgress(int progress) {
        setCurrentProgress((double) progress);
    }

    /** Values outside 0..100 are drawn as 0 or 100. */
    public void setCurrentProgress(double progress) {
        currentProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dotRadius = strokeWidth;
        // The dot reaches a full stroke width past the ring's centre line, so it needs a larger
        // inset than half the stroke to stay inside the view.
        float inset = shouldDrawDot ? dotRadius : strokeWidth / 2;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        // This centres the square: a 100 by 80 area with no padding gives size 80 and left 10, and
        // with the dot on at an 8px stroke the oval runs from 18 to 82 across and from 8 to 72
        // down.
        float left = getPaddingLeft() + (width - size) / 2;
        float top = getPaddingTop() + (height - size) / 2;
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);

        float sweep = (float) (360 * currentProgress / 100);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // The arc starts at -90 degrees, the top; positive sweeps run clockwise on screen, so
        // progress 25 gives a quarter arc that ends at the right.
        canvas.drawArc(oval, -90, sweep, false, progressPaint);
        if (shouldDrawDot) {
            // The arc's end in the same angle system: at 25 the angle is 0, which places the dot
            // at the right end of the horizontal diameter.
            double angle = Math.toRadians(sweep - 90);
            float radius = oval.width() / 2;
            canvas.drawCircle(oval.centerX() + (float) (radius * Math.cos(angle)),
                    oval.centerY() + (float) (radius * Math.sin(angle)), dotRadius, dotPaint);
        }
    }
}
