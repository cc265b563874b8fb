/*
 * Wraps the dialog_setting_onboarding layout and exposes its one named view, a text view. The
 * constructor stores that single handle. The static inflate and bind methods are the way to obtain
 * an instance: the short forms add the default binding component, and the deprecated forms call
 * ViewDataBinding with this layout's id.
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
 * Binding for R.layout.dialog_setting_onboarding; each public field is a view or included binding from that layout.
 */
public abstract class DialogSettingOnboardingBinding extends ViewDataBinding {

    /**
     * The only view exposed; the root view is reached through getRoot.
     */
    @NonNull
    public final AppCompatTextView tvGotIt;

    /**
     * Besides the text view, the constructor only forwards the component, root and field count.
     */
    protected DialogSettingOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView tvGotIt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGotIt = tvGotIt;
    }

    @NonNull
    public static DialogSettingOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSettingOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<DialogSettingOnboardingBinding>inflateInternal(inflater, R.layout.dialog_setting_onboarding, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSettingOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSettingOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment; the caller decides where the root view goes.
        return ViewDataBinding.<DialogSettingOnboardingBinding>inflateInternal(inflater, R.layout.dialog_setting_onboarding, null, false, component);
    }

    @NonNull
    public static DialogSettingOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSettingOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding builds the class registered for this layout id, and the cast narrows it.
        return (DialogSettingOnboardingBinding)bind(component, view, R.layout.dialog_setting_onboarding);
    }
}
