/*
 * Holds the typed view handles for layout_bottomsheet_gender_filter and the static factories that
 * produce them. Every inflate and bind overload ends in one library call, inflateInternal or bind,
 * keyed by that layout id. The concrete subclass fills the final fields through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

/**
 * Binding for R.layout.layout_bottomsheet_gender_filter; each public field is a view or included binding from that layout.
 */
public abstract class LayoutBottomsheetGenderFilterBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvGender;

    @NonNull
    public final AppCompatTextView tvDone;

    /**
     * _localFieldCount passes straight to ViewDataBinding, and subclasses must supply the views in
     * this order: rvGender, then tvDone.
     */
    protected LayoutBottomsheetGenderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView rvGender, @NonNull AppCompatTextView tvDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGender = rvGender;
        this.tvDone = tvDone;
    }

    @NonNull
    public static LayoutBottomsheetGenderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetGenderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout params for the top view.
        return ViewDataBinding.<LayoutBottomsheetGenderFilterBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_gender_filter, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomsheetGenderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetGenderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false attach leaves the view detached, and the layout's own root
        // layout params are not applied.
        return ViewDataBinding.<LayoutBottomsheetGenderFilterBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_gender_filter, null, false, component);
    }

    @NonNull
    public static LayoutBottomsheetGenderFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetGenderFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout, since the lookup is keyed by
        // its layout id.
        return (LayoutBottomsheetGenderFilterBinding)bind(component, view, R.layout.layout_bottomsheet_gender_filter);
    }
}
