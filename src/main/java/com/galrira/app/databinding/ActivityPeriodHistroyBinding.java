/*
 * Abstract binding for R.layout.activity_period_histroy that keeps final references to the swipe
 * container, the data and empty areas, the upcoming and past lists and the reset text, plus two
 * included bindings. Callers obtain instances only through the static inflate and bind methods,
 * which resolve the layout resource and return the concrete binding. The constructor just stores
 * the views it is given. It also registers the toolbar and empty-state bindings as contained
 * bindings of this one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_period_histroy; each public field is a view or included binding from that layout.
 */
public abstract class ActivityPeriodHistroyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llData;

    /**
     * This is an included binding, not a view; its own views are reached through its fields.
     */
    @NonNull
    public final LayoutEmptyBinding llEmpty;

    @NonNull
    public final LinearLayout llPast;

    @NonNull
    public final LinearLayout llUpcoming;

    @NonNull
    public final RecyclerView rvPast;

    @NonNull
    public final RecyclerView rvUpcoming;

    @NonNull
    public final SwipeRefreshLayout swipeToRefreshLayout;

    /**
     * Also an included binding, registered as contained in the constructor just like llEmpty.
     */
    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvReset;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the concrete subclass
     * passes 2, one per included binding.
     */
    protected ActivityPeriodHistroyBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llData, @NonNull LayoutEmptyBinding llEmpty, @NonNull LinearLayout llPast, @NonNull LinearLayout llUpcoming, @NonNull RecyclerView rvPast, @NonNull RecyclerView rvUpcoming, @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llData = llData;
        this.llEmpty = llEmpty;
        // Makes this binding the parent of the included binding, so the include's rebind requests
        // go through this binding.
        setContainedBinding(this.llEmpty);
        this.llPast = llPast;
        this.llUpcoming = llUpcoming;
        this.rvPast = rvPast;
        this.rvUpcoming = rvUpcoming;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.toolLayout = toolLayout;
        setContainedBinding(this.toolLayout);
        this.tvReset = tvReset;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated layout is added to
     * root; with false, root only supplies layout params.
     */
    @NonNull
    public static ActivityPeriodHistroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPeriodHistroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPeriodHistroyBinding>inflateInternal(inflater, R.layout.activity_period_histroy, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, using the default binding component.
     */
    @NonNull
    public static ActivityPeriodHistroyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPeriodHistroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPeriodHistroyBinding>inflateInternal(inflater, R.layout.activity_period_histroy, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    @NonNull
    public static ActivityPeriodHistroyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPeriodHistroyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's result, so view is expected to come from
        // R.layout.activity_period_histroy.
        return (ActivityPeriodHistroyBinding)bind(component, view, R.layout.activity_period_histroy);
    }
}
