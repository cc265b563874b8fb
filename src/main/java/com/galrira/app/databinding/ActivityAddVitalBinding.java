/*
 * Declares typed handles for the add-vital layout's views and the static factories that create or
 * attach them. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_add_vital, and the bind overloads reach ViewDataBinding.bind. The short forms
 * fill in DataBindingUtil.getDefaultComponent(). The fields are final and set once, in the
 * protected constructor.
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
 * Binding for R.layout.activity_add_vital; each public field is a view or included binding from that layout.
 */
public abstract class ActivityAddVitalBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llPast;

    @NonNull
    public final RecyclerView rvVitalInformation;

    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvSubmit;

    protected ActivityAddVitalBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llPast, @NonNull RecyclerView rvVitalInformation, @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPast = llPast;
        this.rvVitalInformation = rvVitalInformation;
        this.toolLayout = toolLayout;
        // Registers this binding as the toolbar binding's container, so rebinds that the toolbar
        // requests go through this binding.
        setContainedBinding(this.toolLayout);
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityAddVitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not yet added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddVitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddVitalBinding>inflateInternal(inflater, R.layout.activity_add_vital, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddVitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddVitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the caller must attach the root view
        // itself.
        return ViewDataBinding.<ActivityAddVitalBinding>inflateInternal(inflater, R.layout.activity_add_vital, null, false, component);
    }

    @NonNull
    public static ActivityAddVitalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddVitalBinding bind(@NonNull View view, @Nullable Object component) {
        // This is valid only when view is the root of an inflated activity_add_vital layout;
        // otherwise the cast does not hold.
        return (ActivityAddVitalBinding)bind(component, view, R.layout.activity_add_vital);
    }
}
