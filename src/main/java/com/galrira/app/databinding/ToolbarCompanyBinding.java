/*
 * Gives typed access to the back, logo and menu icons and the header text of
 * R.layout.toolbar_company. Each factory either inflates that layout or wraps an existing root
 * view. All factories pass through ViewDataBinding, which returns the concrete
 * ToolbarCompanyBindingImpl. The short overloads use DataBindingUtil.getDefaultComponent() as the
 * binding component. Fields are final, so they point at the views found when the binding was built
 * and never change.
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
 * Binding for R.layout.toolbar_company; each public field is a view or included binding from that layout.
 */
public abstract class ToolbarCompanyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivCompanyLogo;

    @NonNull
    public final AppCompatImageView ivMenu;

    @NonNull
    public final AppCompatTextView tvHeader;

    /**
     * Subclasses pass 0 for _localFieldCount, because no observable fields exist here.
     */
    protected ToolbarCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCompanyLogo, @NonNull AppCompatImageView ivMenu, @NonNull AppCompatTextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCompanyLogo = ivCompanyLogo;
        this.ivMenu = ivMenu;
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static ToolbarCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root only lends layout params unless attachToRoot is true, in which case the
        // new view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarCompanyBinding>inflateInternal(inflater, R.layout.toolbar_company, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return ViewDataBinding.<ToolbarCompanyBinding>inflateInternal(inflater, R.layout.toolbar_company, null, false, component);
    }

    @NonNull
    public static ToolbarCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an inflated R.layout.toolbar_company for the cast
        // to hold.
        return (ToolbarCompanyBinding)bind(component, view, R.layout.toolbar_company);
    }
}
