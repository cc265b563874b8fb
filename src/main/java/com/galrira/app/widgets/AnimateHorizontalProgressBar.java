/*
 * Each setProgressWithAnim replaces the running ValueAnimator with one that runs from the current
 * progress to the target, and every frame writes the interpolated value through setProgress. The
 * start and end callbacks come from a listener object made for that one animator, so a cancelled
 * move reports nothing at its end.
 */
package com.galrira.app.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar that moves to a new value over the set duration and tells its listener
 * when the move starts and ends. The listener gets the value asked for, even when it is above max
 * and the bar stops at max, so callers can chain an overshoot.
 */
public class AnimateHorizontalProgressBar extends ProgressBar {

    public interface AnimateProgressListener {
        void onAnimationStart(int progress, int max);

        void onAnimationEnd(int progress, int max);
    }

    /**
     * In milliseconds; it is read when an animation is built.
     */
    private long animDuration = 1000;
    private ValueAnimator animator;
    private AnimateProgressListener listener;

    public AnimateHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style is passed as the default style attribute, so the bar is horizontal
        // even when the layout gives no style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /** Tints the filled part of the bar. */
    public void setProgressColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }

    /** Used by the next setProgressWithAnim. */
    public void setAnimDuration(long duration) {
        animDuration = duration;
    }

    public void setAnimateProgressListener(AnimateProgressListener listener) {
        this.listener = listener;
    }

    /** A move still running is cancelled, without an end callback. */
    public void setProgressWithAnim(final int progress) {
        if (animator != null) {
            animator.cancel();
        }
        // Starting from the bar's current progress lets a move that was cut off halfway continue
        // from where it stopped; setProgress keeps the shown value within 0..max.
        animator = ValueAnimator.ofInt(getProgress(), progress);
        animator.setDuration(animDuration);
        animator.addUpdateListener(animation -> setProgress((int) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // Android's ValueAnimator calls onAnimationEnd after onAnimationCancel, so this flag
            // is what stops a cancelled move from reporting an end.
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    // Called when start() runs, and reports the target and the current max.
                    listener.onAnimationStart(progress, getMax());
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && listener != null) {
                    listener.onAnimationEnd(progress, getMax());
                }
            }
        });
        animator.start();
    }
}
