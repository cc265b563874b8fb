/*
 * Holds typed references to the ivDelete image view and the tvNew text view of
 * R.layout.row_time_reminder_item, plus static factories for them. Unlike the other row bindings
 * here, it exposes no field for the root container. The inflate overloads create a fresh view tree
 * and bind wraps an existing one. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent to the deprecated overload that takes it.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_time_reminder_item; each public field is a view or included binding from that layout.
 */
public abstract class RowTimeReminderItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatTextView tvNew;

    /**
     * Both views are assigned once here, after super sets up the root. The parameters arrive in
     * alphabetical order, ivDelete before tvNew, whatever their place in the layout.
     */
    protected RowTimeReminderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.tvNew = tvNew;
    }

    @NonNull
    public static RowTimeReminderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTimeReminderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowTimeReminderItemBinding>inflateInternal(inflater, R.layout.row_time_reminder_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowTimeReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTimeReminderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller must add binding.getRoot() to a
        // container itself.
        return ViewDataBinding.<RowTimeReminderItemBinding>inflateInternal(inflater, R.layout.row_time_reminder_item, null, false, component);
    }

    @NonNull
    public static RowTimeReminderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTimeReminderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view of this layout rather than inflating a new one.
        return (RowTimeReminderItemBinding)bind(component, view, R.layout.row_time_reminder_item);
    }
}
