/*
 * Holds typed references to the root LinearLayout and two text views of the row_period_day layout,
 * with static factories that either inflate that layout or bind a view already inflated from it.
 * All of them resolve through ViewDataBinding, and the component-free overloads supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.row_period_day; each public field is a view or included binding from that layout.
 */
public abstract class RowPeriodDayBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final AppCompatTextView tvDay;

    @NonNull
    public final AppCompatTextView tvDayCount;

    /**
     * The three views arrive already located and are stored once; no other code path sets them.
     */
    protected RowPeriodDayBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llMain, @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvDayCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.tvDay = tvDay;
        this.tvDayCount = tvDayCount;
    }

    @NonNull
    public static RowPeriodDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPeriodDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowPeriodDayBinding>inflateInternal(inflater, R.layout.row_period_day, root, attachToRoot, component);
    }

    /**
     * Equivalent to the three-argument inflate with a null parent and attachToRoot false.
     */
    @NonNull
    public static RowPeriodDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPeriodDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowPeriodDayBinding>inflateInternal(inflater, R.layout.row_period_day, null, false, component);
    }

    /**
     * Use this when the row view already exists; it reuses that view instead of inflating a new
     * one. The cast in the component overload assumes the view came from row_period_day.
     */
    @NonNull
    public static RowPeriodDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPeriodDayBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowPeriodDayBinding)bind(component, view, R.layout.row_period_day);
    }
}
