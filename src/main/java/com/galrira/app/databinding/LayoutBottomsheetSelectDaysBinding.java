/*
 * Exposes the single RecyclerView of layout_bottomsheet_select_days as a final field and provides
 * static factories that inflate that layout or bind an existing view. Each factory ends in
 * inflateInternal or the library's bind, keyed by the layout id.
 * DataBindingUtil.getDefaultComponent() is supplied when no component is passed.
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
 * Binding for R.layout.layout_bottomsheet_select_days; each public field is a view or included binding from that layout.
 */
public abstract class LayoutBottomsheetSelectDaysBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvdays;

    /**
     * The subclass supplies the view and the local field count, and rvdays is set once and never
     * changes.
     */
    protected LayoutBottomsheetSelectDaysBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView rvdays) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvdays = rvdays;
    }

    @NonNull
    public static LayoutBottomsheetSelectDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetSelectDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. With false, root only supplies layout params
        // for the top view.
        return ViewDataBinding.<LayoutBottomsheetSelectDaysBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_select_days, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomsheetSelectDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetSelectDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the view returns detached and without parent-derived
        // layout params.
        return ViewDataBinding.<LayoutBottomsheetSelectDaysBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_select_days, null, false, component);
    }

    @NonNull
    public static LayoutBottomsheetSelectDaysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetSelectDaysBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root view of this layout, since the lookup is keyed by its
        // layout id.
        return (LayoutBottomsheetSelectDaysBinding)bind(component, view, R.layout.layout_bottomsheet_select_days);
    }
}
