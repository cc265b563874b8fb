/*
 * Exposes the WebView of R.layout.activity_terms_and_condition, and the binding of its included
 * toolbar layout, as final public fields. The constructor registers the toolbar binding as a
 * contained child of this binding. The static inflate and bind overloads route this layout id
 * through ViewDataBinding with DataBindingUtil's default component.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_terms_and_condition; each public field is a view or included binding from that layout.
 */
public abstract class ActivityTermsAndConditionBinding extends ViewDataBinding {

    /**
     * Holds the binding object of the included layout rather than a view; the subclass takes it
     * from bindings[1].
     */
    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final WebView webview;

    protected ActivityTermsAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ToolbarBinding toolLayout, @NonNull WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolLayout = toolLayout;
        // Must follow the assignment: it links toolLayout to this binding as its container, and
        // the subclass then observes it as local field 0.
        setContainedBinding(this.toolLayout);
        this.webview = webview;
    }

    @NonNull
    public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is true, the inflated tree is added to root.
        return ViewDataBinding.<ActivityTermsAndConditionBinding>inflateInternal(inflater, R.layout.activity_terms_and_condition, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the attach form, with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityTermsAndConditionBinding>inflateInternal(inflater, R.layout.activity_terms_and_condition, null, false, component);
    }

    @NonNull
    public static ActivityTermsAndConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTermsAndConditionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTermsAndConditionBinding)bind(component, view, R.layout.activity_terms_and_condition);
    }
}
