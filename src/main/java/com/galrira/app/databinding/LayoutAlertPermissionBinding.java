/*
 * Holds the cancel, description and settings text views of the permission alert layout and the
 * static builders for the binding. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_alert_permission,
 * which creates the concrete subclass. The non-deprecated forms add DataBindingUtil's default
 * component.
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
 * Binding for R.layout.layout_alert_permission; each public field is a view or included binding from that layout.
 */
public abstract class LayoutAlertPermissionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvSettings;

    /**
     * The views arrive in alphabetical field order (cancel, description, settings), and the
     * subclass maps its slots into this order.
     */
    protected LayoutAlertPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDescription = tvDescription;
        this.tvSettings = tvSettings;
    }

    @NonNull
    public static LayoutAlertPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component form, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAlertPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; when false, root only
        // supplies layout params, as with LayoutInflater.
        return ViewDataBinding.<LayoutAlertPermissionBinding>inflateInternal(inflater, R.layout.layout_alert_permission, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAlertPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAlertPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Produces an unattached root with no parent layout params.
        return ViewDataBinding.<LayoutAlertPermissionBinding>inflateInternal(inflater, R.layout.layout_alert_permission, null, false, component);
    }

    @NonNull
    public static LayoutAlertPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAlertPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding returned for R.layout.layout_alert_permission.
        return (LayoutAlertPermissionBinding)bind(component, view, R.layout.layout_alert_permission);
    }
}
