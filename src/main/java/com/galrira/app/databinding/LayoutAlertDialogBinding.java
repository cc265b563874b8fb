/*
 * Exposes the four text views of the alert dialog layout (title, description, cancel and OK) and
 * the static calls that build the binding from R.layout.layout_alert_dialog. Inflating creates a
 * new view tree, while binding wraps one that already exists. Both go through ViewDataBinding,
 * which builds the concrete subclass. The deprecated overloads take a component, and the others
 * fill it with DataBindingUtil's default.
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
 * Binding for R.layout.layout_alert_dialog; each public field is a view or included binding from that layout.
 */
public abstract class LayoutAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvOk;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameters come in alphabetical field order (cancel, description, OK, title), not in layout
     * order, and the subclass reorders its slots to match.
     */
    protected LayoutAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDescription = tvDescription;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAlertDialogBinding>inflateInternal(inflater, R.layout.layout_alert_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the dialog content root is returned unattached for the
        // caller to place.
        return ViewDataBinding.<LayoutAlertDialogBinding>inflateInternal(inflater, R.layout.layout_alert_dialog, null, false, component);
    }

    @NonNull
    public static LayoutAlertDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding from ViewDataBinding.bind is cast to this type.
        return (LayoutAlertDialogBinding)bind(component, view, R.layout.layout_alert_dialog);
    }
}
