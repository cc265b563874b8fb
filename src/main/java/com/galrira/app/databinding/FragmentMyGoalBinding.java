/*
 * Holds the views of the fragment_my_goal layout, plus two included sub-layouts, a dashboard
 * toolbar and an empty-state panel, each exposed as its own binding. The factories inflate or bind
 * the layout through the data-binding runtime. The runtime passes pre-located views and child
 * bindings to the protected constructor, which stores them and registers this binding as the
 * container of both children. Callers toggle llData and llEmpty and fill the lists, since the
 * binding sets no content itself.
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
 * Binding for R.layout.fragment_my_goal; each public field is a view or included binding from that layout.
 */
public abstract class FragmentMyGoalBinding extends ViewDataBinding {

    /**
     * Wraps the goal lists and action labels. Callers show or hide this view, while llEmpty shows
     * when there is nothing to display.
     */
    @NonNull
    public final LinearLayout llData;

    /**
     * This is a binding object, not a View. Its views are reached through its own fields or
     * getRoot().
     */
    @NonNull
    public final LayoutEmptyBinding llEmpty;

    /**
     * Included toolbar, exposed as its own binding, so its views are reached through this object.
     */
    @NonNull
    public final ToolbarDashboardBinding llToolbar;

    /**
     * Neither list gets an adapter or layout manager from the binding. The caller must attach
     * them.
     */
    @NonNull
    public final RecyclerView rvGoal;

    @NonNull
    public final RecyclerView rvSuggestedGoal;

    /**
     * The binding installs no refresh listener. The caller must add one and clear the refreshing
     * state.
     */
    @NonNull
    public final SwipeRefreshLayout swipeToRefreshLayout;

    @NonNull
    public final AppCompatTextView tvAddGoal;

    @NonNull
    public final AppCompatTextView tvUpgradeNow;

    /**
     * Parameters are in alphabetical field order. FragmentMyGoalBindingImpl casts each bindings
     * slot to match this order, so the two must change together.
     */
    protected FragmentMyGoalBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llData, @NonNull LayoutEmptyBinding llEmpty, @NonNull ToolbarDashboardBinding llToolbar, @NonNull RecyclerView rvGoal, @NonNull RecyclerView rvSuggestedGoal, @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull AppCompatTextView tvAddGoal, @NonNull AppCompatTextView tvUpgradeNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llData = llData;
        this.llEmpty = llEmpty;
        // Making this binding the container of the included one means a rebind requested by the
        // child is passed up to this parent instead of being scheduled on its own.
        setContainedBinding(this.llEmpty);
        this.llToolbar = llToolbar;
        // Same link for the toolbar, so both children are rebound as part of this binding's pass.
        setContainedBinding(this.llToolbar);
        this.rvGoal = rvGoal;
        this.rvSuggestedGoal = rvSuggestedGoal;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.tvAddGoal = tvAddGoal;
        this.tvUpgradeNow = tvUpgradeNow;
    }

    /**
     * Uses the default component. With attachToRoot false, root only provides layout params.
     */
    @NonNull
    public static FragmentMyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyGoalBinding>inflateInternal(inflater, R.layout.fragment_my_goal, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout params on the layout root are not resolved against a
     * container.
     */
    @NonNull
    public static FragmentMyGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyGoalBinding>inflateInternal(inflater, R.layout.fragment_my_goal, null, false, component);
    }

    /**
     * Binds an already inflated fragment_my_goal view, including the bindings of its two includes.
     */
    @NonNull
    public static FragmentMyGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyGoalBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyGoalBinding)bind(component, view, R.layout.fragment_my_goal);
    }
}
