/*
 * Holds typed references to the views of R.layout.toolbar and offers static factories that either
 * inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind, which build the concrete ToolbarBindingImpl. The
 * two-argument forms only supply DataBindingUtil.getDefaultComponent() as the component. The view
 * fields are final and set once in the constructor, so a binding keeps the same view instances for
 * its whole life. No variables or observable fields are declared, so the binding only gives view
 * access.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.toolbar; each public field is a view or included binding from that layout.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivMenu;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final View t;

    @NonNull
    public final AppCompatTextView tvHeader;

    @NonNull
    public final AppCompatTextView tvRight;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; ToolbarBindingImpl
     * passes 0.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMenu, @NonNull RelativeLayout rlMain, @NonNull View t, @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivMenu = ivMenu;
        this.rlMain = rlMain;
        this.t = t;
        this.tvHeader = tvHeader;
        this.tvRight = tvRight;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout params, and the
        // caller must add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a root view that has no parent and no layout
        // params from one.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated R.layout.toolbar.
        return (ToolbarBinding)bind(component, view, R.layout.toolbar);
    }
}
