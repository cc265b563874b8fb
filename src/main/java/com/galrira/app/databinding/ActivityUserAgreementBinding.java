/*
 * Gives typed access to the activity_user_agreement layout: a checkbox and two text views. The
 * constructor stores these handles, and the static factories are the only way to create a binding.
 * Each short inflate or bind overload looks up the default binding component and delegates to its
 * deprecated overload. That overload calls ViewDataBinding's inflateInternal or bind with this
 * layout's id.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_user_agreement; each public field is a view or included binding from that layout.
 */
public abstract class ActivityUserAgreementBinding extends ViewDataBinding {

    /**
     * Public and final, so callers read its checked state directly rather than through a bound
     * variable.
     */
    @NonNull
    public final AppCompatCheckBox cbTermCondition;

    /**
     * Final handle to a text view in the layout; this binding sets no text on it.
     */
    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;

    /**
     * Final handle to the submit text view; any click handling is attached by callers.
     */
    @NonNull
    public final AppCompatTextView tvSubmit;

    /**
     * Takes the views in alphabetical field order; the subclass decides which mapped slot supplies
     * each one.
     */
    protected ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatCheckBox cbTermCondition, @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTermCondition = cbTermCondition;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; a null root gives the inflated root no
        // parent layout parameters.
        return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, as an activity needs before calling
        // setContentView.
        return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, null, false, component);
    }

    @NonNull
    public static ActivityUserAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding picks the binding class from the layout id, and the cast narrows the
        // result.
        return (ActivityUserAgreementBinding)bind(component, view, R.layout.activity_user_agreement);
    }
}
