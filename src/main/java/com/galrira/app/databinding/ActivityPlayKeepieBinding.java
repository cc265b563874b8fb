/*
 * Abstract binding for R.layout.activity_play_keepie that exposes only a back image and a
 * VideoView, with no included bindings. The static inflate and bind methods resolve that layout
 * and return the concrete binding. The constructor only stores the two views it receives.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_play_keepie; each public field is a view or included binding from that layout.
 */
public abstract class ActivityPlayKeepieBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final VideoView vvKeepie;

    /**
     * Receives ivBack before vvKeepie; the concrete subclass passes 0 observed fields for
     * _localFieldCount.
     */
    protected ActivityPlayKeepieBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivBack, @NonNull VideoView vvKeepie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.vvKeepie = vvKeepie;
    }

    /**
     * Delegates with the default component. attachToRoot true adds the result to root, while false
     * uses root only for layout params.
     */
    @NonNull
    public static ActivityPlayKeepieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlayKeepieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayKeepieBinding>inflateInternal(inflater, R.layout.activity_play_keepie, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the result, using the default component.
     */
    @NonNull
    public static ActivityPlayKeepieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlayKeepieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayKeepieBinding>inflateInternal(inflater, R.layout.activity_play_keepie, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static ActivityPlayKeepieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlayKeepieBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to have been inflated from R.layout.activity_play_keepie.
        return (ActivityPlayKeepieBinding)bind(component, view, R.layout.activity_play_keepie);
    }
}
