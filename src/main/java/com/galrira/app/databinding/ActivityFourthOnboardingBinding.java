/*
 * Holds typed references to the fourth onboarding screen's header, its title and goal-date inputs,
 * and its continue and skip texts, and supplies static factories for activity_fourth_onboarding.
 * The component-free overloads pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. Those delegate to ViewDataBinding.inflateInternal or bind, which produce the
 * concrete subclass that finds the five views and feeds them to the protected constructor.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_fourth_onboarding; each public field is a view or included binding from that layout.
 */
public abstract class ActivityFourthOnboardingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etGoalDate;

    @NonNull
    public final AppCompatEditText etTitle;

    @NonNull
    public final AppCompatTextView tvContinue;

    @NonNull
    public final AppCompatTextView tvHeader;

    @NonNull
    public final AppCompatTextView tvSkip;

    /**
     * The five views arrive in alphabetical order, etGoalDate first and tvSkip last, matching the
     * field list rather than the slot numbers the subclass gives them.
     */
    protected ActivityFourthOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatEditText etGoalDate, @NonNull AppCompatEditText etTitle, @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGoalDate = etGoalDate;
        this.etTitle = etTitle;
        this.tvContinue = tvContinue;
        this.tvHeader = tvHeader;
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static ActivityFourthOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as default; root and attachToRoot keep
        // their LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFourthOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFourthOnboardingBinding>inflateInternal(inflater, R.layout.activity_fourth_onboarding, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFourthOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFourthOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a tree with no parent, suitable for setContentView.
        return ViewDataBinding.<ActivityFourthOnboardingBinding>inflateInternal(inflater, R.layout.activity_fourth_onboarding, null, false, component);
    }

    @NonNull
    public static ActivityFourthOnboardingBinding bind(@NonNull View view) {
        // Takes the default-component path into the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFourthOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a root view inflated from activity_fourth_onboarding yields this type for the cast.
        return (ActivityFourthOnboardingBinding)bind(component, view, R.layout.activity_fourth_onboarding);
    }
}
