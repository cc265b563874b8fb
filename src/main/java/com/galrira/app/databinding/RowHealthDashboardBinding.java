/*
 * Gives typed access to the title text view and the RecyclerView of vitals in the
 * row_health_dashboard layout. The static inflate overloads all reach inflateInternal with
 * R.layout.row_health_dashboard. The bind overloads cast the binding that ViewDataBinding.bind
 * returns for that layout, and forms without a component pass DataBindingUtil's default. The
 * protected constructor stores both views once, in the order a subclass passes them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_health_dashboard; each public field is a view or included binding from that layout.
 */
public abstract class RowHealthDashboardBinding extends ViewDataBinding {

    /**
     * This class sets no adapter or layout manager on the RecyclerView, so the caller must supply
     * both before it can show rows.
     */
    @NonNull
    public final RecyclerView rvVitals;

    @NonNull
    public final AppCompatTextView tvTitle;

    protected RowHealthDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView rvVitals, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvVitals = rvVitals;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RowHealthDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowHealthDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowHealthDashboardBinding>inflateInternal(inflater, R.layout.row_health_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static RowHealthDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, detached, through the overload that takes a component, passing
        // the default one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowHealthDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowHealthDashboardBinding>inflateInternal(inflater, R.layout.row_health_dashboard, null, false, component);
    }

    @NonNull
    public static RowHealthDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowHealthDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from row_health_dashboard. The overloads that take a
        // component are deprecated, so callers should prefer the one-argument forms.
        return (RowHealthDashboardBinding)bind(component, view, R.layout.row_health_dashboard);
    }
}
