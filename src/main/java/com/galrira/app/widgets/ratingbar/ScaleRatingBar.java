/*
 * Keeps one rating, clamped to 0..5 by setRating, which both the public setter and touch handling
 * go through. onMeasure asks for five 24 dp stars with 4 dp gaps. onDraw and onTouchEvent both use
 * starSize, so drawing and hit testing share the same geometry at whatever size the view gets.
 * Each star is drawn empty, then drawn filled again under a clip for its share of the rating.
 */
package com.galrira.app.widgets.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars filled in the theme's accent colour up to the rating (a fraction fills part of a
 * star) and grey beyond it. A touch sets the rating to the touched star.
 */
public class ScaleRatingBar extends View {

    private static final int NUM_STARS = 5;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float defaultStarSize;
    private final float spacing;
    private float rating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        defaultStarSize = 24 * density;
        spacing = 4 * density;
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        // The accent is used only when the attribute resolves to a colour value; when it is absent
        // or of another type, the stars fill dark grey.
        filledPaint.setColor(found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : Color.DKGRAY);
        emptyPaint.setColor(Color.LTGRAY);
    }

    public float getRating() {
        return rating;
    }

    /** Kept within 0..5. */
    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: at density 2 the wanted width is 5*48 + 4*8 = 272 px plus padding, and
        // resolveSize lets the parent's spec override it.
        int width = (int) (NUM_STARS * defaultStarSize + (NUM_STARS - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) defaultStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float starSize() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - (NUM_STARS - 1) * spacing;
        // The star size is the smaller of one fifth of the width left after the gaps and the inner
        // height, and never negative.
        return Math.max(0, Math.min(width / NUM_STARS, getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * (size + spacing);
            setStar(left + size / 2, top + size / 2, size / 2);
            canvas.drawPath(star, emptyPaint);
            // With rating 3.5, stars 0 to 2 get part 1, star 3 gets 0.5 (its left half is filled)
            // and star 4 gets 0.
            float part = Math.max(0, Math.min(1, rating - i));
            if (part > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * part, top + size);
                canvas.drawPath(star, filledPaint);
                canvas.restore();
            }
        }
    }

    private void setStar(float cx, float cy, float radius) {
        star.reset();
        // Ten vertices, 36 degrees apart starting from the top, alternate between the full radius
        // and 0.4 of it to form a five-pointed star.
        for (int p = 0; p < 10; p++) {
            double angle = Math.toRadians(-90 + p * 36);
            float r = p % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float size = starSize();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (size > 0) {
                    // Rounds up to the touched star. With size 24 and spacing 4, a touch 30 past
                    // the padding gives 30/28 = 1.07, so the rating becomes 2. A touch left of the
                    // padding rounds to 0 or below and is clamped to 0.
                    setRating((float) Math.ceil((event.getX() - getPaddingLeft()) / (size + spacing)));
                }
                // Returning true on DOWN keeps MOVE events coming, so dragging updates the rating.
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
