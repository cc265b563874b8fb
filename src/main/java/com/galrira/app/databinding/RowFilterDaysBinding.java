/*
 * Gives typed access to the row_filter_days layout, whose only bound view is a text view exposed
 * as tvTime, and provides static ways to inflate or bind it. The short overloads add the default
 * binding component and forward to deprecated overloads that pass the layout id to
 * ViewDataBinding. The concrete subclass then supplies tvTime through the protected constructor.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_filter_days; each public field is a view or included binding from that layout.
 */
public abstract class RowFilterDaysBinding extends ViewDataBinding {

    /**
     * Final and non-null. The concrete subclass passes the layout's root view here, so this text
     * view is the whole row.
     */
    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * The base class receives the binding component, root and observable-field count. Only tvTime
     * is kept here.
     */
    protected RowFilterDaysBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
    }

    @NonNull
    public static RowFilterDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowFilterDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters and the row is
        // returned unattached.
        return ViewDataBinding.<RowFilterDaysBinding>inflateInternal(inflater, R.layout.row_filter_days, root, attachToRoot, component);
    }

    @NonNull
    public static RowFilterDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowFilterDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is returned detached and without parent layout
        // parameters.
        return ViewDataBinding.<RowFilterDaysBinding>inflateInternal(inflater, R.layout.row_filter_days, null, false, component);
    }

    @NonNull
    public static RowFilterDaysBinding bind(@NonNull View view) {
        // Delegates with the default component, exactly like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowFilterDaysBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated row_filter_days layout, because the result is cast
        // to this type.
        return (RowFilterDaysBinding)bind(component, view, R.layout.row_filter_days);
    }
}
