/*
 * Declares typed references to the ivWater image view, the tvWater text view and the root
 * LinearLayout llMain of R.layout.row_water_statics, with static factories to obtain them. inflate
 * creates the view tree from the layout id through inflateInternal, and bind wraps one that
 * already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent to the
 * deprecated variants that take one.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_water_statics; each public field is a view or included binding from that layout.
 */
public abstract class RowWaterStaticsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivWater;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final AppCompatTextView tvWater;

    /**
     * Fields arrive in alphabetical order (ivWater, llMain, tvWater), which differs from their
     * mapBindings indices in the subclass.
     */
    protected RowWaterStaticsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivWater, @NonNull LinearLayout llMain, @NonNull AppCompatTextView tvWater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWater = ivWater;
        this.llMain = llMain;
        this.tvWater = tvWater;
    }

    @NonNull
    public static RowWaterStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true with a non-null root adds the row to root immediately; false leaves
        // attaching to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowWaterStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowWaterStaticsBinding>inflateInternal(inflater, R.layout.row_water_statics, root, attachToRoot, component);
    }

    @NonNull
    public static RowWaterStaticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowWaterStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout params are not applied until the caller
        // adds getRoot() to a container.
        return ViewDataBinding.<RowWaterStaticsBinding>inflateInternal(inflater, R.layout.row_water_statics, null, false, component);
    }

    @NonNull
    public static RowWaterStaticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowWaterStaticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from row_water_statics.
        return (RowWaterStaticsBinding)bind(component, view, R.layout.row_water_statics);
    }
}
