/*
 * Exposes the dashboard screen's views as final fields: a fragment container, a tab bar, and a
 * LinearLayout holding a title text and a close image. It also provides static inflate and bind
 * entry points tied to R.layout.activity_dashboard. Each overload without a component looks up
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated variant, which delegates to
 * ViewDataBinding.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_dashboard; each public field is a view or included binding from that layout.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final AppCompatImageView ivExpireClose;

    @NonNull
    public final LinearLayout llExpire;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvExpireTitle;

    /**
     * The five views arrive in alphabetical field order, not layout order. The subclass picks each
     * one from its own bindings slot to match this order.
     */
    protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView ivExpireClose, @NonNull LinearLayout llExpire, @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvExpireTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.ivExpireClose = ivExpireClose;
        this.llExpire = llExpire;
        this.tabLayout = tabLayout;
        this.tvExpireTitle = tvExpireTitle;
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the parent and attach flag unchanged, so LayoutInflater's rules for a null root
        // and for attachToRoot apply as usual.
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout params on the XML root are not applied until the
        // caller adds the returned view to a container.
        return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id matching, so the view passed in should be the root
        // inflated from activity_dashboard.
        return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
    }
}
