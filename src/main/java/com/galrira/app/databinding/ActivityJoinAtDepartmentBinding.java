/*
 * Gives typed references to the six id'd views of the activity_join_at_department layout, together
 * with static factories that inflate that layout or bind to a root already inflated from it. All
 * fields are plain views, so the constructor registers no contained bindings. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_join_at_department, using
 * either the default binding component or a supplied one.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_join_at_department; each public field is a view or included binding from that layout.
 */
public abstract class ActivityJoinAtDepartmentBinding extends ViewDataBinding {

    /**
     * The only button type in this layout; the other fields are an image view and text views.
     */
    @NonNull
    public final AppCompatButton btnContinueUsingApp;

    @NonNull
    public final AppCompatImageView ivCompanyLogo;

    @NonNull
    public final AppCompatTextView tvCode;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvDesignation;

    @NonNull
    public final AppCompatTextView tvJoinAnother;

    /**
     * The order of view parameters is fixed, and ActivityJoinAtDepartmentBindingImpl fills each
     * one from its own bindings slot. For example, tvDesignation comes from slot 2 even though it
     * is the fifth view argument.
     */
    protected ActivityJoinAtDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatButton btnContinueUsingApp, @NonNull AppCompatImageView ivCompanyLogo, @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDesignation, @NonNull AppCompatTextView tvJoinAnother) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinueUsingApp = btnContinueUsingApp;
        this.ivCompanyLogo = ivCompanyLogo;
        this.tvCode = tvCode;
        this.tvDescription = tvDescription;
        this.tvDesignation = tvDesignation;
        this.tvJoinAnother = tvJoinAnother;
    }

    /**
     * A parent provides layout params, and attachToRoot true also adds the inflated root to that
     * parent.
     */
    @NonNull
    public static ActivityJoinAtDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJoinAtDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityJoinAtDepartmentBinding>inflateInternal(inflater, R.layout.activity_join_at_department, root, attachToRoot, component);
    }

    /**
     * Inflates detached and without a parent; the caller places the returned root view itself.
     */
    @NonNull
    public static ActivityJoinAtDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form of the parent-less factory.
     */
    @Deprecated
    @NonNull
    public static ActivityJoinAtDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityJoinAtDepartmentBinding>inflateInternal(inflater, R.layout.activity_join_at_department, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_join_at_department layout.
     */
    @NonNull
    public static ActivityJoinAtDepartmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding through the base class for this layout id and casts it.
     */
    @Deprecated
    @NonNull
    public static ActivityJoinAtDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityJoinAtDepartmentBinding)bind(component, view, R.layout.activity_join_at_department);
    }
}
