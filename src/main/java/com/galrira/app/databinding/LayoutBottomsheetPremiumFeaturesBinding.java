/*
 * Holds typed handles for two views of layout_bottomsheet_premium_features, an image and a text
 * view, plus static factories that inflate the layout or wrap an existing view. All paths reach
 * inflateInternal or the library's bind with that layout id. DataBindingUtil.getDefaultComponent()
 * is filled in when no component is given.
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
 * Binding for R.layout.layout_bottomsheet_premium_features; each public field is a view or included binding from that layout.
 */
public abstract class LayoutBottomsheetPremiumFeaturesBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor, so the field never changes for the life of the binding.
     */
    @NonNull
    public final AppCompatImageView ivSheetClose;

    @NonNull
    public final AppCompatTextView tvUpgradeNow;

    /**
     * _localFieldCount passes through to ViewDataBinding, and the views must arrive as
     * ivSheetClose, then tvUpgradeNow.
     */
    protected LayoutBottomsheetPremiumFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivSheetClose, @NonNull AppCompatTextView tvUpgradeNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSheetClose = ivSheetClose;
        this.tvUpgradeNow = tvUpgradeNow;
    }

    @NonNull
    public static LayoutBottomsheetPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. With false, root only supplies layout params
        // for the top view.
        return ViewDataBinding.<LayoutBottomsheetPremiumFeaturesBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_premium_features, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomsheetPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attach is false, so the new view is returned unattached.
        return ViewDataBinding.<LayoutBottomsheetPremiumFeaturesBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_premium_features, null, false, component);
    }

    @NonNull
    public static LayoutBottomsheetPremiumFeaturesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetPremiumFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root view of this layout, because the lookup is keyed by its layout
        // id.
        return (LayoutBottomsheetPremiumFeaturesBinding)bind(component, view, R.layout.layout_bottomsheet_premium_features);
    }
}
