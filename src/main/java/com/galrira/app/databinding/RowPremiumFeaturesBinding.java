/*
 * Holds typed references to the image and title views of the row_premium_features layout and
 * offers static factories that inflate that layout or wrap a view already made from it. The root
 * view is not exposed here. All factories resolve through ViewDataBinding; those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.row_premium_features; each public field is a view or included binding from that layout.
 */
public abstract class RowPremiumFeaturesBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivFeatureImage;

    @NonNull
    public final AppCompatTextView tvFeatureTitle;

    /**
     * Stores the two located views; the root is held by the concrete subclass instead.
     */
    protected RowPremiumFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivFeatureImage, @NonNull AppCompatTextView tvFeatureTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFeatureImage = ivFeatureImage;
        this.tvFeatureTitle = tvFeatureTitle;
    }

    /**
     * With attachToRoot true the row joins root at once; otherwise root, which may be null, only
     * provides layout parameters.
     */
    @NonNull
    public static RowPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowPremiumFeaturesBinding>inflateInternal(inflater, R.layout.row_premium_features, root, attachToRoot, component);
    }

    /**
     * Same as passing a null parent and false.
     */
    @NonNull
    public static RowPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowPremiumFeaturesBinding>inflateInternal(inflater, R.layout.row_premium_features, null, false, component);
    }

    /**
     * Reuses an existing row view rather than inflating one. The component overload's cast assumes
     * the view was built from row_premium_features.
     */
    @NonNull
    public static RowPremiumFeaturesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPremiumFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowPremiumFeaturesBinding)bind(component, view, R.layout.row_premium_features);
    }
}
