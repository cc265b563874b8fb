/*
 * Gives typed access to the edit-profile screen. This covers three text fields, a gender list, a
 * back image, a continue text, a LinearLayout, and an included toolbar held as its own
 * ToolbarBinding. The static inflate and bind helpers default the component from DataBindingUtil
 * and delegate to ViewDataBinding with R.layout.activity_edit_profile. The constructor links the
 * included binding to this one, so the subclass can drive its rebinds and lifecycle along with its
 * own.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * Binding for R.layout.activity_edit_profile; each public field is a view or included binding from that layout.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout completeRegisterToolbar;

    @NonNull
    public final AppCompatEditText etBirthDate;

    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final AppCompatEditText etUsername;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rvGender;

    /**
     * This is the binding of the included toolbar layout, not a View. Its views are reached
     * through its own fields and its root through getRoot().
     */
    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvContinue;

    /**
     * Fields are assigned in parameter order, and toolLayout is linked right after it is stored,
     * before this object is handed out.
     */
    protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout completeRegisterToolbar, @NonNull AppCompatEditText etBirthDate, @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etUsername, @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvGender, @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeRegisterToolbar = completeRegisterToolbar;
        this.etBirthDate = etBirthDate;
        this.etEmail = etEmail;
        this.etUsername = etUsername;
        this.ivBack = ivBack;
        this.rvGender = rvGender;
        this.toolLayout = toolLayout;
        // Marks toolLayout as contained in this binding, so a rebind request from the toolbar is
        // forwarded here instead of being scheduled on its own.
        setContainedBinding(this.toolLayout);
        this.tvContinue = tvContinue;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the whole tree, including the toolbar include, is returned unattached
        // for the caller to place.
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
    }

    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of activity_edit_profile, because the layout id given here
        // selects the binding and its toolbar slot.
        return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
    }
}
