/*
 * Abstract binding for R.layout.activity_pre_playkeepie that holds a back image and a play text
 * view, with no includes. The static inflate and bind overloads resolve that layout, fall back to
 * the default binding component when none is given, and return the concrete binding. The
 * constructor stores the two views.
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
 * Binding for R.layout.activity_pre_playkeepie; each public field is a view or included binding from that layout.
 */
public abstract class ActivityPrePlaykeepieBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView tvPlay;

    /**
     * _localFieldCount is passed straight to the base; the concrete subclass uses 0 because
     * nothing is observed.
     */
    protected ActivityPrePlaykeepieBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvPlay = tvPlay;
    }

    /**
     * attachToRoot true adds the inflated layout to root; false uses root only for layout params.
     */
    @NonNull
    public static ActivityPrePlaykeepieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as an Object and hands it to the base inflater along with this layout's
     * id.
     */
    @Deprecated
    @NonNull
    public static ActivityPrePlaykeepieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrePlaykeepieBinding>inflateInternal(inflater, R.layout.activity_pre_playkeepie, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrePlaykeepieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrePlaykeepieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrePlaykeepieBinding>inflateInternal(inflater, R.layout.activity_pre_playkeepie, null, false, component);
    }

    /**
     * Wraps an existing view from this layout, using the default component.
     */
    @NonNull
    public static ActivityPrePlaykeepieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrePlaykeepieBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to come from R.layout.activity_pre_playkeepie.
        return (ActivityPrePlaykeepieBinding)bind(component, view, R.layout.activity_pre_playkeepie);
    }
}
