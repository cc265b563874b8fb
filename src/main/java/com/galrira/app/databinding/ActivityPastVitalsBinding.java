/*
 * Gives typed access to the past-vitals screen, which exposes only two included bindings: an info
 * container and a bottom-sheet layout. There are no plain view fields. The static overloads
 * inflate or bind R.layout.activity_past_vitals through the data binding runtime, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed in.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_past_vitals; each public field is a view or included binding from that layout.
 */
public abstract class ActivityPastVitalsBinding extends ViewDataBinding {

    @NonNull
    public final FragmentPastVitalInfoBottomBinding llBottomSheet;

    @NonNull
    public final LayoutPastVitalInfoContainerBinding llContainer;

    /**
     * Both parameters are included bindings, and each is registered with setContainedBinding right
     * after assignment so it is tied to this binding as its parent.
     */
    protected ActivityPastVitalsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull FragmentPastVitalInfoBottomBinding llBottomSheet, @NonNull LayoutPastVitalInfoContainerBinding llContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottomSheet = llBottomSheet;
        setContainedBinding(this.llBottomSheet);
        this.llContainer = llContainer;
        setContainedBinding(this.llContainer);
    }

    @NonNull
    public static ActivityPastVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false means root only supplies layout params and the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPastVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPastVitalsBinding>inflateInternal(inflater, R.layout.activity_past_vitals, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPastVitalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPastVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is detached and has no container layout
        // params.
        return ViewDataBinding.<ActivityPastVitalsBinding>inflateInternal(inflater, R.layout.activity_past_vitals, null, false, component);
    }

    @NonNull
    public static ActivityPastVitalsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPastVitalsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated R.layout.activity_past_vitals, because the
        // result is cast directly to this type.
        return (ActivityPastVitalsBinding)bind(component, view, R.layout.activity_past_vitals);
    }
}
