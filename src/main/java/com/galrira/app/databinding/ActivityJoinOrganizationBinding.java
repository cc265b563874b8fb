/*
 * Gives typed handles to the activity_join_organization layout, whose text field, description and
 * submit views sit next to an included toolbar. The toolbar field holds a ToolbarBinding rather
 * than a view, and the constructor registers it as contained, so invalidation and pending checks
 * in the subclass reach it. The static factories end in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_join_organization.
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
 * Binding for R.layout.activity_join_organization; each public field is a view or included binding from that layout.
 */
public abstract class ActivityJoinOrganizationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etJoiningCode;

    /**
     * Binding of the included toolbar layout, not a view.
     */
    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvSubmit;

    /**
     * toolLayout must be non-null because setContainedBinding is called on it immediately after it
     * is assigned. ActivityJoinOrganizationBindingImpl passes 1 for _localFieldCount, since the
     * toolbar is the only observed field.
     */
    protected ActivityJoinOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatEditText etJoiningCode, @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etJoiningCode = etJoiningCode;
        this.toolLayout = toolLayout;
        setContainedBinding(this.toolLayout);
        this.tvDescription = tvDescription;
        this.tvSubmit = tvSubmit;
    }

    /**
     * A parent supplies layout params, and attachToRoot true also attaches the inflated root to
     * it.
     */
    @NonNull
    public static ActivityJoinOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJoinOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityJoinOrganizationBinding>inflateInternal(inflater, R.layout.activity_join_organization, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching; the returned root must be placed by the caller.
     */
    @NonNull
    public static ActivityJoinOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJoinOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityJoinOrganizationBinding>inflateInternal(inflater, R.layout.activity_join_organization, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_join_organization layout.
     */
    @NonNull
    public static ActivityJoinOrganizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJoinOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityJoinOrganizationBinding)bind(component, view, R.layout.activity_join_organization);
    }
}
