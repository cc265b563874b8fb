// Stand-in for android-simple-tooltip's SimpleTooltip (not served): shows the content layout, with the
// text set into its text view, in a PopupWindow below the anchor (above it for Gravity.TOP), with a
// small arrow in arrowColor pointing at the anchor. No overlay and no animation.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;
        private float margin;
        private boolean modal;
        private int arrowColor = Color.BLACK;
        private int contentLayout;
        private int textViewId = View.NO_ID;
        private boolean focusable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        public Builder animated(boolean animated) {
            return this;
        }

        public Builder margin(float margin) {
            this.margin = margin;
            return this;
        }

        /** A modal tooltip takes focus and is dismissed by a touch outside it. */
        public Builder modal(boolean modal) {
            this.modal = modal;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder contentView(int contentLayout, int textViewId) {
            this.contentLayout = contentLayout;
            this.textViewId = textViewId;
            return this;
        }

        /** Without a text view id, the text goes into the layout's root if that is a TextView. */
        public Builder contentView(int contentLayout) {
            this.contentLayout = contentLayout;
            this.textViewId = View.NO_ID;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }

    private final View anchorView;
    private final boolean above;
    private final float margin;
    private final PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        // Every gravity other than TOP places the tooltip below the anchor; the library also
        // places it at START, END or CENTER.
        above = builder.gravity == Gravity.TOP;
        margin = builder.margin;

        // When no content view is given the library builds its own TextView, but here the layout
        // id stays 0 and inflate cannot resolve it.
        View content = LayoutInflater.from(builder.context).inflate(builder.contentLayout, null, false);
        View textView = builder.textViewId != View.NO_ID ? content.findViewById(builder.textViewId) : content;
        if (textView instanceof TextView && builder.text != null) {
            ((TextView) textView).setText(builder.text);
        }

        float density = builder.context.getResources().getDisplayMetrics().density;
        LinearLayout container = new LinearLayout(builder.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        ArrowView arrow = new ArrowView(builder.context, builder.arrowColor, !above);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams((int) (16 * density), (int) (8 * density));
        if (above) {
            container.addView(content);
            container.addView(arrow, arrowParams);
        } else {
            container.addView(arrow, arrowParams);
            container.addView(content);
        }

        popup = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                builder.focusable || builder.modal);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(builder.dismissOnOutsideTouch || builder.modal);
        if (builder.dismissOnInsideTouch) {
            container.setOnClickListener(v -> dismiss());
        }
    }

    /** Shown once the anchor has been laid out. */
    public void show() {
        anchorView.post(() -> {
            if (anchorView.getWindowToken() == null) {
                return;
            }
            View content = popup.getContentView();
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int x = (anchorView.getWidth() - content.getMeasuredWidth()) / 2;
            int y = above ? -(anchorView.getHeight() + content.getMeasuredHeight() + (int) margin) : (int) margin;
            popup.showAsDropDown(anchorView, x, y);
        });
    }

    public void dismiss() {
        popup.dismiss();
    }

    private static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean pointsUp;

        ArrowView(Context context, int color, boolean pointsUp) {
            super(context);
            paint.setColor(color);
            this.pointsUp = pointsUp;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            float w = getWidth();
            float h = getHeight();
            if (pointsUp) {
                path.moveTo(0, h);
                path.lineTo(w / 2, 0);
                path.lineTo(w, h);
            } else {
                path.moveTo(0, 0);
                path.lineTo(w / 2, h);
                path.lineTo(w, 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
