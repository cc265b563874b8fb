/*
 * Drawing uses fill, a 0..1 fraction that only the ValueAnimator changes, and waveOffset, which
 * every animation frame advances by waveSpeed, so the wave moves only while a fill animation runs.
 * Starting a new animation cancels the one before it, so the latest level or mode always wins.
 */
package com.galrira.app.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Shows a drawable filled from the bottom up to the drawable level (0..10000), with a sine-wave edge,
 * over a faint copy of the drawable. A level change moves the fill there with the wave running;
 * when indeterminate, the fill rises and falls by itself until set back.
 */
public class WaveDrawable extends Drawable {

    /**
     * Alpha of the unfilled copy, out of 255.
     */
    private static final int EMPTY_ALPHA = 0x4D;
    private static final long FILL_DURATION = 1000;

    private final Drawable drawable;
    private final Path wavePath = new Path();
    private int waveAmplitude = 10;
    private int waveLength = 100;
    private int waveSpeed = 2;
    private float waveOffset;
    private float fill;
    private boolean indeterminate;
    private ValueAnimator animator;

    public WaveDrawable(Context context, int res) {
        // mutate keeps the alpha and colour filter changes made here from reaching other drawables
        // loaded from the same resource; the intrinsic bounds hold until this drawable's own
        // bounds are set.
        drawable = ContextCompat.getDrawable(context, res).mutate();
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        if (indeterminate) {
            // Runs from empty to full and back, one second each way, without end.
            animateFill(0f, 1f, ValueAnimator.INFINITE);
        } else {
            // Ends the endless run by animating from the current fill to the stored level, so the
            // fill settles into place instead of jumping.
            animateFill(fill, getLevel() / 10000f, 0);
        }
    }

    /** Height of the wave's crests, in pixels. */
    public void setWaveAmplitude(int amplitude) {
        waveAmplitude = amplitude;
        invalidateSelf();
    }

    /** Length of one wave, in pixels. */
    public void setWaveLength(int length) {
        // Kept at least 1 because the wave phase divides by it.
        waveLength = Math.max(1, length);
        invalidateSelf();
    }

    /** How far the wave moves per frame, in pixels. */
    public void setWaveSpeed(int speed) {
        waveSpeed = speed;
    }

    @Override
    protected boolean onLevelChange(int level) {
        if (!indeterminate) {
            // While indeterminate, the new level is only stored by Drawable, and it is used when
            // setIndeterminate(false) runs.
            animateFill(fill, level / 10000f, 0);
        }
        return true;
    }

    private void animateFill(float from, float to, int repeatCount) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(FILL_DURATION);
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(animation -> {
            fill = (float) animation.getAnimatedValue();
            waveOffset += waveSpeed;
            invalidateSelf();
        });
        animator.start();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        drawable.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        drawable.setAlpha(EMPTY_ALPHA);
        drawable.draw(canvas);
        drawable.setAlpha(255);
        if (fill <= 0) {
            return;
        }
        if (fill >= 1) {
            drawable.draw(canvas);
            return;
        }
        // Screen y of the fill line, with y growing downward: bounds 0..200 tall at fill 0.25 give
        // 150.
        float level = bounds.bottom - bounds.height() * fill;
        wavePath.reset();
        wavePath.moveTo(bounds.left, bounds.bottom);
        // Points every 2px approximate the curve.
        for (int x = bounds.left; x <= bounds.right; x += 2) {
            // One waveLength of x is one full cycle, shifted by waveOffset: with length 100 and
            // offset 25 the left edge sits at a quarter cycle, where sin is 1, so it lies
            // amplitude pixels below the line.
            double phase = 2 * Math.PI * (x - bounds.left + waveOffset) / waveLength;
            wavePath.lineTo(x, level + (float) (waveAmplitude * Math.sin(phase)));
        }
        // Closing the path along the bottom makes the clip the region under the wave.
        wavePath.lineTo(bounds.right, bounds.bottom);
        wavePath.close();
        canvas.save();
        canvas.clipPath(wavePath);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
