/*
 * Exposes the title and right-hand texts and the ivKeepie and plus icons of
 * R.layout.toolbar_dashboard. Static factories inflate the layout or bind an existing root, always
 * through ViewDataBinding, which yields ToolbarDashboardBindingImpl. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The view fields are assigned once and never
 * reassigned, and no variables are declared.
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
 * Binding for R.layout.toolbar_dashboard; each public field is a view or included binding from that layout.
 */
public abstract class ToolbarDashboardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivKeepie;

    @NonNull
    public final AppCompatImageView ivPlus;

    @NonNull
    public final AppCompatTextView tvRight;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * _localFieldCount reaches ViewDataBinding unchanged, and the subclass passes 0.
     */
    protected ToolbarDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivKeepie, @NonNull AppCompatImageView ivPlus, @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivKeepie = ivKeepie;
        this.ivPlus = ivPlus;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated root to root; with false, root only supplies
        // its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarDashboardBinding>inflateInternal(inflater, R.layout.toolbar_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent to take layout params from, so the root keeps only its own attributes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarDashboardBinding>inflateInternal(inflater, R.layout.toolbar_dashboard, null, false, component);
    }

    @NonNull
    public static ToolbarDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on view being the root of R.layout.toolbar_dashboard, so that the resulting
        // binding can be cast to this type.
        return (ToolbarDashboardBinding)bind(component, view, R.layout.toolbar_dashboard);
    }
}
