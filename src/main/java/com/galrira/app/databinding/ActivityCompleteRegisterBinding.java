/*
 * Holds typed references to the eight views of the complete-register screen: four text fields, a
 * back image, two recycler lists and a continue text. It also offers static entry points that
 * either inflate R.layout.activity_complete_register or attach to a view already inflated from it.
 * Every public overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one, which hands off to ViewDataBinding.
 * ActivityCompleteRegisterBindingImpl supplies the actual views through the protected constructor.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_complete_register; each public field is a view or included binding from that layout.
 */
public abstract class ActivityCompleteRegisterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etBirthDate;

    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final AppCompatEditText etReferralCode;

    @NonNull
    public final AppCompatEditText etUsername;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rvGender;

    @NonNull
    public final RecyclerView rvKeepie;

    @NonNull
    public final AppCompatTextView tvContinue;

    /**
     * Stores views that the subclass has already located. _localFieldCount goes straight to
     * ViewDataBinding, and the subclass passes 0 because nothing on this screen is observed.
     */
    protected ActivityCompleteRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatEditText etBirthDate, @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etReferralCode, @NonNull AppCompatEditText etUsername, @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvGender, @NonNull RecyclerView rvKeepie, @NonNull AppCompatTextView tvContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBirthDate = etBirthDate;
        this.etEmail = etEmail;
        this.etReferralCode = etReferralCode;
        this.etUsername = etUsername;
        this.ivBack = ivBack;
        this.rvGender = rvGender;
        this.rvKeepie = rvKeepie;
        this.tvContinue = tvContinue;
    }

    @NonNull
    public static ActivityCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. The parent and the attach flag are passed on unchanged, so
        // LayoutInflater's usual rules for root and attachToRoot apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCompleteRegisterBinding>inflateInternal(inflater, R.layout.activity_complete_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned tree has no parent and the
        // layout params declared on its XML root are not applied until the caller adds it
        // somewhere.
        return ViewDataBinding.<ActivityCompleteRegisterBinding>inflateInternal(inflater, R.layout.activity_complete_register, null, false, component);
    }

    @NonNull
    public static ActivityCompleteRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompleteRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_complete_register layout, because the
        // layout id passed here decides which binding is produced.
        return (ActivityCompleteRegisterBinding)bind(component, view, R.layout.activity_complete_register);
    }
}
