/*
 * Gives typed access to the gamification screen: a data container, a points list, three text
 * views, and two included layouts (the toolbar and an empty-state view), each with its own
 * binding. The protected constructor stores them and links the two included bindings to this one.
 * The static factories inflate activity_gamification or attach to an existing tree through
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass that calls that
 * constructor. They use DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_gamification; each public field is a view or included binding from that layout.
 */
public abstract class ActivityGamificationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LayoutEmptyBinding llEmpty;

    @NonNull
    public final RecyclerView rvPoints;

    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvAppStreaks;

    @NonNull
    public final AppCompatTextView tvTotalPoints;

    @NonNull
    public final AppCompatTextView tvUpgradeToPremium;

    protected ActivityGamificationBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llData, @NonNull LayoutEmptyBinding llEmpty, @NonNull RecyclerView rvPoints, @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvAppStreaks, @NonNull AppCompatTextView tvTotalPoints, @NonNull AppCompatTextView tvUpgradeToPremium) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llData = llData;
        this.llEmpty = llEmpty;
        // setContainedBinding makes this binding the container of llEmpty, so a rebind the include
        // asks for is handled through this parent rather than on its own.
        setContainedBinding(this.llEmpty);
        this.rvPoints = rvPoints;
        this.toolLayout = toolLayout;
        // Sets up the same link for the toolbar include, so its rebind requests also go through
        // this binding.
        setContainedBinding(this.toolLayout);
        this.tvAppStreaks = tvAppStreaks;
        this.tvTotalPoints = tvTotalPoints;
        this.tvUpgradeToPremium = tvUpgradeToPremium;
    }

    @NonNull
    public static ActivityGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot carry their LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGamificationBinding>inflateInternal(inflater, R.layout.activity_gamification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGamificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates a detached tree, attached to no parent.
        return ViewDataBinding.<ActivityGamificationBinding>inflateInternal(inflater, R.layout.activity_gamification, null, false, component);
    }

    @NonNull
    public static ActivityGamificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGamificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_gamification tree for the cast to hold.
        return (ActivityGamificationBinding)bind(component, view, R.layout.activity_gamification);
    }
}
