/*
 * Exposes the single root LinearLayout of R.layout.row_time_reminder_new as llMainNew and offers
 * static inflate and bind factories. The inflate overloads create the view tree from the layout id
 * through inflateInternal, and bind attaches to an existing view. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent and call the deprecated variant.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_time_reminder_new; each public field is a view or included binding from that layout.
 */
public abstract class RowTimeReminderNewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMainNew;

    /**
     * llMainNew is also the view passed as _root, so both refer to the same view.
     */
    protected RowTimeReminderNewBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llMainNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMainNew = llMainNew;
    }

    @NonNull
    public static RowTimeReminderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the row is added to root right away;
        // otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTimeReminderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowTimeReminderNewBinding>inflateInternal(inflater, R.layout.row_time_reminder_new, root, attachToRoot, component);
    }

    @NonNull
    public static RowTimeReminderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTimeReminderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowTimeReminderNewBinding>inflateInternal(inflater, R.layout.row_time_reminder_new, null, false, component);
    }

    @NonNull
    public static RowTimeReminderNewBinding bind(@NonNull View view) {
        // Expects a view inflated from row_time_reminder_new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTimeReminderNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowTimeReminderNewBinding)bind(component, view, R.layout.row_time_reminder_new);
    }
}
