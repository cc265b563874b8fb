/*
 * Declares the typed handle for the sign-in screen: fifteen views covering buttons, a checkbox,
 * two edit fields, images, two layout groups and text views, with no nested bindings. Static
 * factories either inflate R.layout.activity_signin or attach to a view that already exists. They
 * route through ViewDataBinding, which builds the concrete class and passes every view into the
 * protected constructor.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_signin; each public field is a view or included binding from that layout.
 */
public abstract class ActivitySigninBinding extends ViewDataBinding {

    /**
     * The three AppCompatButton fields, btnEmail, btnFb and btnGoogle, are plain view references;
     * click handling must be attached by the caller.
     */
    @NonNull
    public final AppCompatButton btnEmail;

    @NonNull
    public final AppCompatButton btnFb;

    @NonNull
    public final AppCompatButton btnGoogle;

    /**
     * The checkbox's checked state is read directly from the view; this binding holds no variable
     * that mirrors it.
     */
    @NonNull
    public final AppCompatCheckBox cbTermCondition;

    /**
     * The two edit fields expose live text through getText(); nothing here copies or validates it.
     */
    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final AppCompatEditText etPassword;

    /**
     * ivBack, ivEye and ivLogo are image views with no behaviour set by this binding.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivEye;

    @NonNull
    public final AppCompatImageView ivLogo;

    /**
     * llCornerGreen and llIfGuest are LinearLayout groups; toggling their visibility is left to
     * the caller.
     */
    @NonNull
    public final LinearLayout llCornerGreen;

    @NonNull
    public final LinearLayout llIfGuest;

    @NonNull
    public final AppCompatTextView tvForgot;

    @NonNull
    public final AppCompatTextView tvGoalDate;

    @NonNull
    public final AppCompatTextView tvGoalTitle;

    @NonNull
    public final AppCompatTextView tvTermCondition;

    /**
     * Unlike the other screens, this constructor registers no contained binding, because the
     * layout has no includes.
     */
    protected ActivitySigninBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatButton btnEmail, @NonNull AppCompatButton btnFb, @NonNull AppCompatButton btnGoogle, @NonNull AppCompatCheckBox cbTermCondition, @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etPassword, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEye, @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout llCornerGreen, @NonNull LinearLayout llIfGuest, @NonNull AppCompatTextView tvForgot, @NonNull AppCompatTextView tvGoalDate, @NonNull AppCompatTextView tvGoalTitle, @NonNull AppCompatTextView tvTermCondition) {
        // _localFieldCount is 0 for this layout, so the parent keeps no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEmail = btnEmail;
        this.btnFb = btnFb;
        this.btnGoogle = btnGoogle;
        this.cbTermCondition = cbTermCondition;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.ivEye = ivEye;
        this.ivLogo = ivLogo;
        this.llCornerGreen = llCornerGreen;
        this.llIfGuest = llIfGuest;
        this.tvForgot = tvForgot;
        this.tvGoalDate = tvGoalDate;
        this.tvGoalTitle = tvGoalTitle;
        this.tvTermCondition = tvTermCondition;
    }

    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit-component route; the overload without it supplies DataBindingUtil's default
        // component.
        return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the root must be added to a container afterwards.
        return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, null, false, component);
    }

    @NonNull
    public static ActivitySigninBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySigninBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from activity_signin, since that layout id chooses
        // the binding class.
        return (ActivitySigninBinding)bind(component, view, R.layout.activity_signin);
    }
}
