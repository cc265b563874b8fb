/*
 * Declares typed handles for the badge listing layout's views and its two included layouts, and
 * offers static factories that either inflate that layout or attach to an already inflated view.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_badge_listing, and these return the concrete subclass. The constructor only
 * stores what that subclass hands it and links the two included bindings to this one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_badge_listing; each public field is a view or included binding from that layout.
 */
public abstract class ActivityBadgeListingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LayoutEmptyBinding llEmpty;

    @NonNull
    public final RecyclerView rvBadge;

    @NonNull
    public final SwipeRefreshLayout swipeToRefreshLayout;

    @NonNull
    public final ToolbarBinding toolLayout;

    /**
     * _localFieldCount goes straight to the base class, which sizes its table of observed fields
     * from it.
     */
    protected ActivityBadgeListingBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llData, @NonNull LayoutEmptyBinding llEmpty, @NonNull RecyclerView rvBadge, @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull ToolbarBinding toolLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llData = llData;
        this.llEmpty = llEmpty;
        // Linking makes the empty-state binding route its rebind requests through this binding, so
        // both refresh in the same pass.
        setContainedBinding(this.llEmpty);
        this.rvBadge = rvBadge;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.toolLayout = toolLayout;
        // The toolbar is linked the same way; without this it would rebind on its own schedule.
        setContainedBinding(this.toolLayout);
    }

    @NonNull
    public static ActivityBadgeListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBadgeListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return ViewDataBinding.<ActivityBadgeListingBinding>inflateInternal(inflater, R.layout.activity_badge_listing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBadgeListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBadgeListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root takes no layout parameters from a container and
        // is not attached anywhere.
        return ViewDataBinding.<ActivityBadgeListingBinding>inflateInternal(inflater, R.layout.activity_badge_listing, null, false, component);
    }

    @NonNull
    public static ActivityBadgeListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBadgeListingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_badge_listing layout; the binding that
        // bind returns for that layout id is cast to this type.
        return (ActivityBadgeListingBinding)bind(component, view, R.layout.activity_badge_listing);
    }
}
