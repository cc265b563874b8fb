/*
 * Gives typed access to a button and two text views of layout_bottomsheet_reset_period and offers
 * static inflate and bind factories for the binding. Every factory reduces to inflateInternal or
 * the library's bind, keyed by that layout id. DataBindingUtil.getDefaultComponent() is used when
 * no component is passed. The subclass sets the three fields through the protected constructor.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.layout_bottomsheet_reset_period; each public field is a view or included binding from that layout.
 */
public abstract class LayoutBottomsheetResetPeriodBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatTextView tvEdit;

    @NonNull
    public final AppCompatTextView tvReset;

    /**
     * Views arrive in field-name order: btnCancel, tvEdit, tvReset. Both text views share a type,
     * so position alone keeps them apart.
     */
    protected LayoutBottomsheetResetPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatButton btnCancel, @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.tvEdit = tvEdit;
        this.tvReset = tvReset;
    }

    @NonNull
    public static LayoutBottomsheetResetPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegation happens in two steps: the default component is resolved here, then the
        // deprecated overload inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetResetPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. With false, root only provides layout params
        // for the top view.
        return ViewDataBinding.<LayoutBottomsheetResetPeriodBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_reset_period, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomsheetResetPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetResetPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the view comes back detached.
        return ViewDataBinding.<LayoutBottomsheetResetPeriodBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_reset_period, null, false, component);
    }

    @NonNull
    public static LayoutBottomsheetResetPeriodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetResetPeriodBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root view of this layout, since the lookup is keyed by its
        // layout id.
        return (LayoutBottomsheetResetPeriodBinding)bind(component, view, R.layout.layout_bottomsheet_reset_period);
    }
}
