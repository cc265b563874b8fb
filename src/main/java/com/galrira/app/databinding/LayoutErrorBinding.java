/*
 * Holds the five views of layout_error, one AppCompatImageView and four AppCompatTextView views,
 * with static inflate and bind factories for that layout. The factories without a component fill
 * in DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those in turn call
 * ViewDataBinding with R.layout.layout_error. The fields are final and set once by the subclass,
 * so callers can hold them for the life of the binding.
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
 * Binding for R.layout.layout_error; each public field is a view or included binding from that layout.
 */
public abstract class LayoutErrorBinding extends ViewDataBinding {

    /**
     * Set from slot 1 of the bindings array.
     */
    @NonNull
    public final AppCompatImageView ivImage;

    /**
     * Set from slot 4, even though it is second in the parameter list.
     */
    @NonNull
    public final AppCompatTextView tvAccept;

    @NonNull
    public final AppCompatTextView tvDescription;

    /**
     * Set from slot 5, the last id in the lookup table.
     */
    @NonNull
    public final AppCompatTextView tvNotNow;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Fields are assigned in alphabetical parameter order. The subclass must match this order,
     * since four of the five parameters share the type AppCompatTextView and a mix-up would not be
     * caught by the compiler.
     */
    protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvAccept, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvNotNow, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvAccept = tvAccept;
        this.tvDescription = tvDescription;
        this.tvNotNow = tvNotNow;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the full overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent with false leaves the returned tree unattached.
        return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, null, false, component);
    }

    @NonNull
    public static LayoutErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a layout_error tree.
        return (LayoutErrorBinding)bind(component, view, R.layout.layout_error);
    }
}
