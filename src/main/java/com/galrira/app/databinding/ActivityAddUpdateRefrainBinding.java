/*
 * Declares typed handles for the views of the refrain add/update layout and the static ways to
 * obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_add_update_refrain, and each bind ends in ViewDataBinding.bind on an existing
 * view. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * protected constructor is the only place the final fields are set, so a subclass must supply
 * every view in its parameter order.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_add_update_refrain; each public field is a view or included binding from that layout.
 */
public abstract class ActivityAddUpdateRefrainBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etGoalDate;

    @NonNull
    public final AppCompatEditText etTitle;

    @NonNull
    public final LinearLayout llCustomDate;

    @NonNull
    public final RecyclerView rvGoalDuration;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvSubmit;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
     * The two AppCompatEditText parameters, etGoalDate then etTitle, share a type, so swapping
     * them still compiles.
     */
    protected ActivityAddUpdateRefrainBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatEditText etGoalDate, @NonNull AppCompatEditText etTitle, @NonNull LinearLayout llCustomDate, @NonNull RecyclerView rvGoalDuration, @NonNull RecyclerView rvImages, @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGoalDate = etGoalDate;
        this.etTitle = etTitle;
        this.llCustomDate = llCustomDate;
        this.rvGoalDuration = rvGoalDuration;
        this.rvImages = rvImages;
        this.toolLayout = toolLayout;
        // Makes this binding the toolbar binding's container, so rebind requests from the toolbar
        // are routed here.
        setContainedBinding(this.toolLayout);
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityAddUpdateRefrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root supplies only
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddUpdateRefrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddUpdateRefrainBinding>inflateInternal(inflater, R.layout.activity_add_update_refrain, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddUpdateRefrainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddUpdateRefrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated unattached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityAddUpdateRefrainBinding>inflateInternal(inflater, R.layout.activity_add_update_refrain, null, false, component);
    }

    @NonNull
    public static ActivityAddUpdateRefrainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddUpdateRefrainBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_add_update_refrain layout for this cast to
        // hold.
        return (ActivityAddUpdateRefrainBinding)bind(component, view, R.layout.activity_add_update_refrain);
    }
}
