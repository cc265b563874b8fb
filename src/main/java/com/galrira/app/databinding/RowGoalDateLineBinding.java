/*
 * Gives typed access to the deadline text view and the bottom view of the row_goal_date_line
 * layout, and offers static ways to get an instance. Every inflate overload ends in
 * inflateInternal with R.layout.row_goal_date_line. Every bind overload casts the binding that
 * ViewDataBinding.bind returns for that layout, and the forms without a component supply
 * DataBindingUtil's default. The protected constructor only stores the views a subclass passes in,
 * so the fields are set once and never change.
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
 * Binding for R.layout.row_goal_date_line; each public field is a view or included binding from that layout.
 */
public abstract class RowGoalDateLineBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvPassDeadline;

    @NonNull
    public final View viewBottom;

    protected RowGoalDateLineBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView tvPassDeadline, @NonNull View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPassDeadline = tvPassDeadline;
        this.viewBottom = viewBottom;
    }

    /**
     * When attachToRoot is false, the parent only supplies layout parameters and the row comes
     * back detached.
     */
    @NonNull
    public static RowGoalDateLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGoalDateLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowGoalDateLineBinding>inflateInternal(inflater, R.layout.row_goal_date_line, root, attachToRoot, component);
    }

    @NonNull
    public static RowGoalDateLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGoalDateLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container.
        return ViewDataBinding.<RowGoalDateLineBinding>inflateInternal(inflater, R.layout.row_goal_date_line, null, false, component);
    }

    @NonNull
    public static RowGoalDateLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGoalDateLineBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view by the layout id, and the caller may supply its own
        // component instead of the default.
        return (RowGoalDateLineBinding)bind(component, view, R.layout.row_goal_date_line);
    }
}
