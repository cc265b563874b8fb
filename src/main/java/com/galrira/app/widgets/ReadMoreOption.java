/*
 * addReadMoreTo decides once whether the text is long enough to need a link. After that, showLess
 * and showMore rebuild the TextView's text from the original on every click, and each attaches a
 * link that leads to the other. setText applies the animation and the movement method each time.
 */
package com.galrira.app.widgets;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shortens long text in a TextView to its first characters and a "read more" link. The link shows
 * the whole text with a "read less" link that shortens it again, with a height animation if
 * expandAnimation is on.
 */
public class ReadMoreOption {

    /**
     * Counted in chars: text of 100 or fewer is shown in full with no link, and text of 101 shows
     * the first 100 followed by "... read more".
     */
    private static final int TEXT_LENGTH = 100;
    private static final String MORE_LABEL = "read more";
    private static final String LESS_LABEL = "read less";

    public static class Builder {
        private boolean expandAnimation = true;

        public Builder(Context context) {
        }

        public Builder expandAnimation(boolean expandAnimation) {
            this.expandAnimation = expandAnimation;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(expandAnimation);
        }
    }

    private final boolean expandAnimation;

    private ReadMoreOption(boolean expandAnimation) {
        this.expandAnimation = expandAnimation;
    }

    public void addReadMoreTo(TextView textView, CharSequence text) {
        if (text.length() <= TEXT_LENGTH) {
            textView.setText(text);
        } else {
            showLess(textView, text);
        }
    }

    private void showLess(TextView textView, CharSequence text) {
        // Copying a range of the original keeps those of its spans that lie inside the first 100
        // chars.
        SpannableStringBuilder shortText = new SpannableStringBuilder(text, 0, TEXT_LENGTH).append("... ");
        // The link's lambda keeps the original text, so expanding never builds on the shortened
        // copy.
        appendLink(shortText, MORE_LABEL, () -> showMore(textView, text));
        setText(textView, shortText);
    }

    private void showMore(TextView textView, CharSequence text) {
        SpannableStringBuilder fullText = new SpannableStringBuilder(text).append(" ");
        appendLink(fullText, LESS_LABEL, () -> showLess(textView, text));
        setText(textView, fullText);
    }

    private void appendLink(SpannableStringBuilder builder, String label, Runnable onClick) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setText(TextView textView, CharSequence text) {
        if (expandAnimation && textView.getParent() instanceof ViewGroup) {
            // Starting a transition on the parent makes the height change from the new text
            // animate at the next layout; a view without a ViewGroup parent just changes its text.
            TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent());
        }
        textView.setText(text, TextView.BufferType.SPANNABLE);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
