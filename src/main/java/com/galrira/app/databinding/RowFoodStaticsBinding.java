/*
 * Exposes the root LinearLayout, a seek bar and a text view from row_food_statics, and offers
 * static factories to inflate or bind that layout. Convenience overloads supply the default
 * binding component and call deprecated overloads that pass the layout id to the ViewDataBinding
 * helpers. The concrete subclass maps the views to array slots and passes them to the protected
 * constructor in alphabetical field order, llMain, sbFood, tvFood, which is not the same order as
 * their slots.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_food_statics; each public field is a view or included binding from that layout.
 */
public abstract class RowFoodStaticsBinding extends ViewDataBinding {

    /**
     * The layout's root, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final LinearLayout llMain;

    /**
     * Seek bar found by its id. It sits in slot 2 even though it is the second constructor
     * argument.
     */
    @NonNull
    public final AppCompatSeekBar sbFood;

    /**
     * Text view found by its id in slot 1.
     */
    @NonNull
    public final AppCompatTextView tvFood;

    /**
     * The parameter order is fixed by field names, so a caller must match each view to its name,
     * not to its array slot.
     */
    protected RowFoodStaticsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llMain, @NonNull AppCompatSeekBar sbFood, @NonNull AppCompatTextView tvFood) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.sbFood = sbFood;
        this.tvFood = tvFood;
    }

    @NonNull
    public static RowFoodStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowFoodStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated row is added to root. If false, root only supplies
        // layout parameters.
        return ViewDataBinding.<RowFoodStaticsBinding>inflateInternal(inflater, R.layout.row_food_statics, root, attachToRoot, component);
    }

    @NonNull
    public static RowFoodStaticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowFoodStaticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated without a parent and without parent layout parameters.
        return ViewDataBinding.<RowFoodStaticsBinding>inflateInternal(inflater, R.layout.row_food_statics, null, false, component);
    }

    @NonNull
    public static RowFoodStaticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowFoodStaticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a row_food_statics inflation, because the result is cast
        // to this binding type.
        return (RowFoodStaticsBinding)bind(component, view, R.layout.row_food_statics);
    }
}
