/*
 * Gives typed access to the dashboard sheet's five image views and offers static factories that
 * inflate the layout or bind an existing view of it. The plain factories pass DataBindingUtil's
 * default component to deprecated overloads. Those call ViewDataBinding's inflateInternal or bind
 * with R.layout.layout_bottomsheet_dashboard.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.layout_bottomsheet_dashboard; each public field is a view or included binding from that layout.
 */
public abstract class LayoutBottomsheetDashboardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivAddGoals;

    @NonNull
    public final AppCompatImageView ivAddGratitudes;

    @NonNull
    public final AppCompatImageView ivAddJournals;

    @NonNull
    public final AppCompatImageView ivAddVitals;

    @NonNull
    public final AppCompatImageView ivCloseSheet;

    /**
     * The parameters follow field order (goals, gratitudes, journals, vitals, close), not the
     * subclass's slot order, so the subclass passes bindings[1], [3], [4], [2], [5].
     */
    protected LayoutBottomsheetDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivAddGoals, @NonNull AppCompatImageView ivAddGratitudes, @NonNull AppCompatImageView ivAddJournals, @NonNull AppCompatImageView ivAddVitals, @NonNull AppCompatImageView ivCloseSheet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddGoals = ivAddGoals;
        this.ivAddGratitudes = ivAddGratitudes;
        this.ivAddJournals = ivAddJournals;
        this.ivAddVitals = ivAddVitals;
        this.ivCloseSheet = ivCloseSheet;
    }

    @NonNull
    public static LayoutBottomsheetDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only if attachToRoot is true; a non-null root still supplies layout
        // parameters when not attaching.
        return ViewDataBinding.<LayoutBottomsheetDashboardBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomsheetDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and the result is never attached, so the root's layout_ attributes
        // are not applied.
        return ViewDataBinding.<LayoutBottomsheetDashboardBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_dashboard, null, false, component);
    }

    @NonNull
    public static LayoutBottomsheetDashboardBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view to this type; view should be this layout's root.
        return (LayoutBottomsheetDashboardBinding)bind(component, view, R.layout.layout_bottomsheet_dashboard);
    }
}
