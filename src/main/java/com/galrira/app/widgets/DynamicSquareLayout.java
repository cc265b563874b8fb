/*
 * The measured height is taken from the width constraint instead of the parent's height
 * constraint.
 */
package com.galrira.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose height always equals its width, for square image tiles.
 */
public class DynamicSquareLayout extends RelativeLayout {

    public DynamicSquareLayout(Context context) {
        super(context);
    }

    public DynamicSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are measured with the width spec, so a tile that is exactly 120px wide
        // is also 120px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
