/*
 * Exposes the first onboarding screen's two text views as typed fields, and offers static
 * factories that either inflate activity_first_onboarding or attach to a view tree already
 * inflated from it. Each factory without a component argument calls its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins end in ViewDataBinding.inflateInternal or
 * bind, which build the concrete subclass that finds the views and passes them to the protected
 * constructor.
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

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_first_onboarding; each public field is a view or included binding from that layout.
 */
public abstract class ActivityFirstOnboardingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvContinue;

    @NonNull
    public final AppCompatTextView tvSignIn;

    /**
     * Views arrive already found by the subclass, so the fields are final and set once;
     * _localFieldCount sets how many observer slots ViewDataBinding reserves.
     */
    protected ActivityFirstOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvSignIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContinue = tvContinue;
        this.tvSignIn = tvSignIn;
    }

    @NonNull
    public static ActivityFirstOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFirstOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFirstOnboardingBinding>inflateInternal(inflater, R.layout.activity_first_onboarding, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFirstOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFirstOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot return a detached tree, the form setContentView
        // takes.
        return ViewDataBinding.<ActivityFirstOnboardingBinding>inflateInternal(inflater, R.layout.activity_first_onboarding, null, false, component);
    }

    @NonNull
    public static ActivityFirstOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFirstOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFirstOnboardingBinding)bind(component, view, R.layout.activity_first_onboarding);
    }
}
