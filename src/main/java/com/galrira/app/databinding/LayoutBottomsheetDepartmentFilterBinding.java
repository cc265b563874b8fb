/*
 * Exposes the department filter sheet's RecyclerView and done text view. It offers static
 * factories that inflate R.layout.layout_bottomsheet_department_filter or bind a view already
 * inflated from it. The non-deprecated factories add DataBindingUtil's default component and
 * forward to deprecated overloads, which call ViewDataBinding. The concrete subclass supplies the
 * two views through the protected constructor.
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
 * Binding for R.layout.layout_bottomsheet_department_filter; each public field is a view or included binding from that layout.
 */
public abstract class LayoutBottomsheetDepartmentFilterBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvDepartment;

    @NonNull
    public final AppCompatTextView tvDone;

    /**
     * Only subclasses call this; the views arrive already found and cast, in the order
     * rvDepartment then tvDone.
     */
    protected LayoutBottomsheetDepartmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView rvDepartment, @NonNull AppCompatTextView tvDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDepartment = rvDepartment;
        this.tvDone = tvDone;
    }

    @NonNull
    public static LayoutBottomsheetDepartmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetDepartmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches the tree only when attachToRoot is true; root may be
        // null.
        return ViewDataBinding.<LayoutBottomsheetDepartmentFilterBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_department_filter, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomsheetDepartmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetDepartmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and the result is never attached, so the caller must add getRoot()
        // to a container, and the root's layout_ attributes are not applied.
        return ViewDataBinding.<LayoutBottomsheetDepartmentFilterBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_department_filter, null, false, component);
    }

    @NonNull
    public static LayoutBottomsheetDepartmentFilterBinding bind(@NonNull View view) {
        // Uses the default component; view should be the root inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetDepartmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id to this type.
        return (LayoutBottomsheetDepartmentFilterBinding)bind(component, view, R.layout.layout_bottomsheet_department_filter);
    }
}
