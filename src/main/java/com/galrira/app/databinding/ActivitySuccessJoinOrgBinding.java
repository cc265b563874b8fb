/*
 * Exposes four views of R.layout.activity_success_join_org as final public fields: one
 * AppCompatImageView and three AppCompatTextViews. The subclass constructor pulls them out of its
 * mapped bindings array and passes them here, and each field is set exactly once. The inflate and
 * bind factories resolve this layout id and hand the work to ViewDataBinding. They use
 * DataBindingUtil's default component unless one is given.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_success_join_org; each public field is a view or included binding from that layout.
 */
public abstract class ActivitySuccessJoinOrgBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivCompanyLogo;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvNext;

    @NonNull
    public final AppCompatTextView tvReferralCode;

    /**
     * Arguments arrive in the alphabetical order of the field names, not in slot order, so tvNext
     * receives bindings[4] while tvReferralCode receives bindings[3]; adding a view means keeping
     * both lists aligned.
     */
    protected ActivitySuccessJoinOrgBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivCompanyLogo, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvReferralCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompanyLogo = ivCompanyLogo;
        this.tvDesc = tvDesc;
        this.tvNext = tvNext;
        this.tvReferralCode = tvReferralCode;
    }

    @NonNull
    public static ActivitySuccessJoinOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySuccessJoinOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id under root, honouring attachToRoot, and returns
        // the binding for the new tree cast to this type.
        return ViewDataBinding.<ActivitySuccessJoinOrgBinding>inflateInternal(inflater, R.layout.activity_success_join_org, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuccessJoinOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySuccessJoinOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the attach form, with a null root and attachToRoot false.
        return ViewDataBinding.<ActivitySuccessJoinOrgBinding>inflateInternal(inflater, R.layout.activity_success_join_org, null, false, component);
    }

    @NonNull
    public static ActivitySuccessJoinOrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySuccessJoinOrgBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a tree inflated from activity_success_join_org, because the
        // result is cast to this type.
        return (ActivitySuccessJoinOrgBinding)bind(component, view, R.layout.activity_success_join_org);
    }
}
