/*
 * Declares the typed handle for the second onboarding screen: a list, a nested toolbar binding and
 * a continue text view, with factories that inflate R.layout.activity_second_onboarding or bind to
 * a view that already exists. Every factory ends in ViewDataBinding, which builds the concrete
 * class.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_second_onboarding; each public field is a view or included binding from that layout.
 */
public abstract class ActivitySecondOnboardingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvVitalInformation;

    /**
     * A nested binding for the toolbar include; its views are reached through its own fields.
     */
    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvContinue;

    protected ActivitySecondOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView rvVitalInformation, @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvVitalInformation = rvVitalInformation;
        this.toolLayout = toolLayout;
        // Links the toolbar binding to this one as its parent, so its rebind requests pass through
        // here.
        setContainedBinding(this.toolLayout);
        this.tvContinue = tvContinue;
    }

    @NonNull
    public static ActivitySecondOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySecondOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is handed straight to inflateInternal; the non-deprecated
        // overload fills it with the default component.
        return ViewDataBinding.<ActivitySecondOnboardingBinding>inflateInternal(inflater, R.layout.activity_second_onboarding, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySecondOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySecondOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false leaves the root detached, so the caller must place it.
        return ViewDataBinding.<ActivitySecondOnboardingBinding>inflateInternal(inflater, R.layout.activity_second_onboarding, null, false, component);
    }

    @NonNull
    public static ActivitySecondOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySecondOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_second_onboarding, because
        // that layout id selects the binding class.
        return (ActivitySecondOnboardingBinding)bind(component, view, R.layout.activity_second_onboarding);
    }
}
