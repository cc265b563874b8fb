/*
 * Gives typed access to the fragment_help_item layout, which exposes no views with ids, so the
 * binding has no fields. Callers obtain it through the static inflate or bind methods, which pass
 * the layout id to ViewDataBinding; the root view is then reached through getRoot().
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.fragment_help_item; each public field is a view or included binding from that layout.
 */
public abstract class FragmentHelpItemBinding extends ViewDataBinding {

    protected FragmentHelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count is passed straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentHelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless one was set. root
        // supplies layout params, and attachToRoot says whether the tree is added under it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHelpItemBinding>inflateInternal(inflater, R.layout.fragment_help_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root stays detached and gets no container layout params.
        return ViewDataBinding.<FragmentHelpItemBinding>inflateInternal(inflater, R.layout.fragment_help_item, null, false, component);
    }

    @NonNull
    public static FragmentHelpItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_help_item instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHelpItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHelpItemBinding)bind(component, view, R.layout.fragment_help_item);
    }
}
