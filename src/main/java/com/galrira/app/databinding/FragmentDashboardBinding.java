/*
 * Gives code that shows the fragment_dashboard layout typed access to its views: a frame, a linear
 * layout, a swipe-refresh container, two text views, and two included layouts held as their own
 * bindings. An instance comes only from the static inflate or bind methods. These pass the layout
 * id to ViewDataBinding and return the concrete subclass, which fills every final field once in
 * its constructor.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrira.app.R;

/**
 * Binding for R.layout.fragment_dashboard; each public field is a view or included binding from that layout.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LayoutEmptyBinding llEmpty;

    @NonNull
    public final ToolbarDashboardBinding llToolbar;

    @NonNull
    public final SwipeRefreshLayout swipeToRefreshLayout;

    @NonNull
    public final AppCompatTextView tvSelectDays;

    @NonNull
    public final AppCompatTextView tvSelectView;

    /**
     * Arguments must arrive in this order. tvSelectDays and tvSelectView share a type, so swapping
     * them still compiles but points each field at the other view.
     */
    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull FrameLayout frameLayout, @NonNull LinearLayout llData, @NonNull LayoutEmptyBinding llEmpty, @NonNull ToolbarDashboardBinding llToolbar, @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull AppCompatTextView tvSelectDays, @NonNull AppCompatTextView tvSelectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.llData = llData;
        this.llEmpty = llEmpty;
        // Makes this binding the container of llEmpty, so rebinds the included binding asks for
        // are routed through this parent; llToolbar gets the same treatment just below.
        setContainedBinding(this.llEmpty);
        this.llToolbar = llToolbar;
        setContainedBinding(this.llToolbar);
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.tvSelectDays = tvSelectDays;
        this.tvSelectView = tvSelectView;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless one was set. root
        // supplies layout params, and attachToRoot decides whether the new tree is added under it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container and
        // stays detached until the caller adds it.
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
    }

    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_dashboard instead of inflating a new tree.
        return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
    }
}
