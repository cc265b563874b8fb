/*
 * Holds typed references to the root LinearLayout, a ScaleRatingBar and a text view of the
 * row_productivity_statics layout. Static factories inflate that layout or wrap a view already
 * inflated from it. All factories resolve through ViewDataBinding; the ones without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;
import com.galrira.app.widgets.ratingbar.ScaleRatingBar;

/**
 * Binding for R.layout.row_productivity_statics; each public field is a view or included binding from that layout.
 */
public abstract class RowProductivityStaticsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMain;

    /**
     * Typed as the app's own ScaleRatingBar, so the layout must hold that class for this view or
     * the subclass's cast fails.
     */
    @NonNull
    public final ScaleRatingBar rbProductive;

    @NonNull
    public final AppCompatTextView tvProductive;

    /**
     * The three views arrive already located and are stored once in final fields.
     */
    protected RowProductivityStaticsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llMain, @NonNull ScaleRatingBar rbProductive, @NonNull AppCompatTextView tvProductive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.rbProductive = rbProductive;
        this.tvProductive = tvProductive;
    }

    /**
     * attachToRoot true adds the row to root; false uses root, which may be null, only for layout
     * parameters.
     */
    @NonNull
    public static RowProductivityStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowProductivityStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowProductivityStaticsBinding>inflateInternal(inflater, R.layout.row_productivity_statics, root, attachToRoot, component);
    }

    /**
     * Same as inflating with a null parent without attaching.
     */
    @NonNull
    public static RowProductivityStaticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowProductivityStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowProductivityStaticsBinding>inflateInternal(inflater, R.layout.row_productivity_statics, null, false, component);
    }

    /**
     * Wraps an existing row view. The component overload casts, assuming the view came from
     * row_productivity_statics.
     */
    @NonNull
    public static RowProductivityStaticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowProductivityStaticsBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowProductivityStaticsBinding)bind(component, view, R.layout.row_productivity_statics);
    }
}
