/*
 * Gives typed access to the one text view of the row_dashboard_gratitude layout, plus static entry
 * points that inflate or attach to that layout. The short inflate and bind overloads fill in the
 * default binding component. They then forward to the deprecated overloads that take a component
 * and pass the layout id to the ViewDataBinding helpers. Those helpers build the concrete
 * subclass, whose constructor hands tvTitle to the protected constructor here.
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
 * Binding for R.layout.row_dashboard_gratitude; each public field is a view or included binding from that layout.
 */
public abstract class RowDashboardGratitudeBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and final, so a binding always points at the text view of the
     * one inflation it was made from.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The concrete
     * subclass passes 0.
     */
    protected RowDashboardGratitudeBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RowDashboardGratitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowDashboardGratitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated row is added to root. If false, root only supplies
        // layout parameters and may be null.
        return ViewDataBinding.<RowDashboardGratitudeBinding>inflateInternal(inflater, R.layout.row_dashboard_gratitude, root, attachToRoot, component);
    }

    @NonNull
    public static RowDashboardGratitudeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowDashboardGratitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the row has no parent layout parameters and stays detached
        // until the caller adds it somewhere.
        return ViewDataBinding.<RowDashboardGratitudeBinding>inflateInternal(inflater, R.layout.row_dashboard_gratitude, null, false, component);
    }

    @NonNull
    public static RowDashboardGratitudeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowDashboardGratitudeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated row_dashboard_gratitude layout, because the
        // cast assumes the binding found for that layout id is of this type.
        return (RowDashboardGratitudeBinding)bind(component, view, R.layout.row_dashboard_gratitude);
    }
}
