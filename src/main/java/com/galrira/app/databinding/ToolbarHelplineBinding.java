/*
 * Gives typed access to the back icon, header text and spinner of R.layout.toolbar_helpline. Each
 * static factory either inflates the layout or wraps an existing root. Both paths go through
 * ViewDataBinding and yield ToolbarHelplineBindingImpl. Forms without a component use
 * DataBindingUtil.getDefaultComponent(). The three view fields are final, and the binding holds no
 * variables.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.toolbar_helpline; each public field is a view or included binding from that layout.
 */
public abstract class ToolbarHelplineBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final AppCompatTextView tvHeader;

    /**
     * A _localFieldCount of 0 from the subclass means ViewDataBinding watches no fields.
     */
    protected ToolbarHelplineBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivBack, @NonNull AppCompatSpinner spinner, @NonNull AppCompatTextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.spinner = spinner;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static ToolbarHelplineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, a non-null root only sets layout params; true also attaches
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarHelplineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarHelplineBinding>inflateInternal(inflater, R.layout.toolbar_helpline, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarHelplineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarHelplineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root is not attached to anything and has no parent
        // layout params.
        return ViewDataBinding.<ToolbarHelplineBinding>inflateInternal(inflater, R.layout.toolbar_helpline, null, false, component);
    }

    @NonNull
    public static ToolbarHelplineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarHelplineBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a root view inflated from R.layout.toolbar_helpline.
        return (ToolbarHelplineBinding)bind(component, view, R.layout.toolbar_helpline);
    }
}
