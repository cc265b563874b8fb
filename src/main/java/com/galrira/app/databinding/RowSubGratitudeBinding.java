/*
 * Holds typed references to the views of the row_sub_gratitude layout and gives static ways to get
 * an instance of it. The layout's root is a LinearLayout, held as llChild, and it has one title
 * text view. Each inflate and bind overload sends R.layout.row_sub_gratitude and a binding
 * component to ViewDataBinding. When the caller gives no component, DataBindingUtil's default
 * component is used. A subclass maps the inflated tree into these final fields.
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

/**
 * Binding for R.layout.row_sub_gratitude; each public field is a view or included binding from that layout.
 */
public abstract class RowSubGratitudeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llChild;

    @NonNull
    public final AppCompatTextView tvGratitudeItemTitle;

    /**
     * Both fields are set only in this constructor, and _localFieldCount tells ViewDataBinding how
     * many observable fields to track.
     */
    protected RowSubGratitudeBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llChild, @NonNull AppCompatTextView tvGratitudeItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llChild = llChild;
        this.tvGratitudeItemTitle = tvGratitudeItemTitle;
    }

    @NonNull
    public static RowSubGratitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, the row picks up that parent's layout params, and with attachToRoot false
        // the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSubGratitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSubGratitudeBinding>inflateInternal(inflater, R.layout.row_sub_gratitude, root, attachToRoot, component);
    }

    @NonNull
    public static RowSubGratitudeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSubGratitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container.
        return ViewDataBinding.<RowSubGratitudeBinding>inflateInternal(inflater, R.layout.row_sub_gratitude, null, false, component);
    }

    @NonNull
    public static RowSubGratitudeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSubGratitudeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from row_sub_gratitude, and the cast
        // relies on that layout id.
        return (RowSubGratitudeBinding)bind(component, view, R.layout.row_sub_gratitude);
    }
}
