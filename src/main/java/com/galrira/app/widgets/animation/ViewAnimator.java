/*
 * Collects one ObjectAnimator per view each time an effect method is called, and start then plays
 * them all at once as one AnimatorSet. The builder's duration and start delay apply to the whole
 * set and override any value on the individual animators. Because of that, duration and startDelay
 * can be called in any order before start.
 */
package com.galrira.app.widgets.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Property animations in a chain: ViewAnimator.animate(views).bounce().duration(ms).startDelay(ms).start().
 */
public class ViewAnimator {

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }

    public static class AnimationBuilder {
        private final View[] views;
        private final List<Animator> animators = new ArrayList<>();
        private long duration = 1000;
        private long startDelay;

        AnimationBuilder(View[] views) {
            this.views = views;
        }

        /** Jumps up, falls back, jumps half as high and settles, once. */
        public AnimationBuilder bounce() {
            for (View view : views) {
                // Seven keyframes give six equal steps, so at the default 1000 ms each step lasts
                // about 167 ms: rest, up 30, down, up 15, down, rest. The values are pixels, not
                // dp.
                animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, 0, -30, 0, -15, 0, 0));
            }
            return this;
        }

        public AnimationBuilder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationBuilder startDelay(long startDelay) {
            this.startDelay = startDelay;
            return this;
        }

        public void start() {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animators);
            set.setDuration(duration);
            set.setStartDelay(startDelay);
            set.start();
        }
    }
}
