/*
 * Gives typed access to the three text views of the rate dialog layout: a title plus the "no" and
 * "yes" texts. Callers get an instance through the static inflate or bind methods, which go
 * through ViewDataBinding and the layout resource id. The concrete subclass supplies the view
 * references to the constructor after locating them in the inflated tree. The fields are final and
 * set once, so they stay valid for the life of the binding.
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

import com.galrira.app.R;

/**
 * Binding for R.layout.layout_rate_dialog; each public field is a view or included binding from that layout.
 */
public abstract class LayoutRateDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvNo;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvYes;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views
     * arrive already found, so this class only stores them.
     */
    protected LayoutRateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
    }

    @NonNull
    public static LayoutRateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads resolve the default DataBindingComponent and pass it to the
        // deprecated ones that take an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_rate_dialog. root may be null, and attachToRoot has the usual
        // LayoutInflater meaning of adding the new view to root.
        return ViewDataBinding.<LayoutRateDialogBinding>inflateInternal(inflater, R.layout.layout_rate_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached. Per LayoutInflater, the root element's
        // layout_ attributes get no parent to apply to until the caller attaches the view.
        return ViewDataBinding.<LayoutRateDialogBinding>inflateInternal(inflater, R.layout.layout_rate_dialog, null, false, component);
    }

    @NonNull
    public static LayoutRateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRateDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // layout_rate_dialog, since the resource id selects the binding class.
        return (LayoutRateDialogBinding)bind(component, view, R.layout.layout_rate_dialog);
    }
}
