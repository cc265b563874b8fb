/*
 * Exposes the single RecyclerView of the premium-features layout, plus the static factories that
 * inflate or bind it. Each factory ends in a ViewDataBinding helper for
 * R.layout.fragment_premium_features, and the subclass constructor supplies the list view once.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

/**
 * Binding for R.layout.fragment_premium_features; each public field is a view or included binding from that layout.
 */
public abstract class FragmentPremiumFeaturesBinding extends ViewDataBinding {

    /**
     * Final and set only in the constructor; the subclass fills it from slot 0, so it is the
     * layout's root view.
     */
    @NonNull
    public final RecyclerView rvFeatures;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the subclass passes 0.
     */
    protected FragmentPremiumFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView rvFeatures) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFeatures = rvFeatures;
    }

    /**
     * Default component; attachToRoot decides whether the view is added to root.
     */
    @NonNull
    public static FragmentPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPremiumFeaturesBinding>inflateInternal(inflater, R.layout.fragment_premium_features, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, so the caller must add the returned root itself.
     */
    @NonNull
    public static FragmentPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPremiumFeaturesBinding>inflateInternal(inflater, R.layout.fragment_premium_features, null, false, component);
    }

    /**
     * Binds an existing view inflated from this layout, using the default component.
     */
    @NonNull
    public static FragmentPremiumFeaturesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPremiumFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPremiumFeaturesBinding)bind(component, view, R.layout.fragment_premium_features);
    }
}
