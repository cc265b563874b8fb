/*
 * Exposes the badge category row as typed fields: the category name text and the RecyclerView that
 * lists that category's badges. Callers inflate it or bind it to an existing view through the
 * static methods. These reach the generated implementation via ViewDataBinding and
 * R.layout.row_badge_category. Filling the RecyclerView with an adapter and items is left to
 * whoever holds the binding.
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
 * Binding for R.layout.row_badge_category; each public field is a view or included binding from that layout.
 */
public abstract class RowBadgeCategoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvBadge;

    @NonNull
    public final AppCompatTextView tvCategoryName;

    /**
     * Parameters arrive in the order rvBadge, tvCategoryName, which the subclass must follow; each
     * is kept in a final field.
     */
    protected RowBadgeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView rvBadge, @NonNull AppCompatTextView tvCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBadge = rvBadge;
        this.tvCategoryName = tvCategoryName;
    }

    @NonNull
    public static RowBadgeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks up the default DataBindingComponent and forwards to the component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowBadgeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the inflated row is added to root,
        // following LayoutInflater.
        return ViewDataBinding.<RowBadgeCategoryBinding>inflateInternal(inflater, R.layout.row_badge_category, root, attachToRoot, component);
    }

    @NonNull
    public static RowBadgeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by delegating with a null root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowBadgeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the row's root layout_ attributes are not applied until it is attached.
        return ViewDataBinding.<RowBadgeCategoryBinding>inflateInternal(inflater, R.layout.row_badge_category, null, false, component);
    }

    @NonNull
    public static RowBadgeCategoryBinding bind(@NonNull View view) {
        // For rows already inflated elsewhere; only the binding is created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowBadgeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is row_badge_category; another layout would give a
        // different binding class.
        return (RowBadgeCategoryBinding)bind(component, view, R.layout.row_badge_category);
    }
}
