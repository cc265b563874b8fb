/*
 * Declares the typed view fields of the row_medicine layout and the static ways to get an
 * instance: inflate overloads create the views, and bind overloads wrap an existing root view.
 * Each short overload fills in DataBindingUtil's default component and forwards to its deprecated
 * twin, which calls the library with R.layout.row_medicine.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_medicine; each public field is a view or included binding from that layout.
 */
public abstract class RowMedicineBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final RecyclerView rvSubMedicine;

    @NonNull
    public final AppCompatTextView tvMedicineName;

    /**
     * _localFieldCount tells the parent how many observable fields to track. The view arguments
     * are stored as given and stay fixed for the binding's life.
     */
    protected RowMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivDelete, @NonNull LinearLayout llMain, @NonNull RecyclerView rvSubMedicine, @NonNull AppCompatTextView tvMedicineName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.llMain = llMain;
        this.rvSubMedicine = rvSubMedicine;
        this.tvMedicineName = tvMedicineName;
    }

    @NonNull
    public static RowMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the library pick the matching binding. With attachToRoot true, the
        // new row is added to root at once.
        return ViewDataBinding.<RowMedicineBinding>inflateInternal(inflater, R.layout.row_medicine, root, attachToRoot, component);
    }

    @NonNull
    public static RowMedicineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row detached, and LayoutInflater then
        // ignores the layout_ attributes of its root element.
        return ViewDataBinding.<RowMedicineBinding>inflateInternal(inflater, R.layout.row_medicine, null, false, component);
    }

    @NonNull
    public static RowMedicineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMedicineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's base ViewDataBinding result to this type.
        return (RowMedicineBinding)bind(component, view, R.layout.row_medicine);
    }
}
