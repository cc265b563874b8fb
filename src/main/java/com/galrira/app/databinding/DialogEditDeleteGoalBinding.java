/*
 * Exposes typed handles for the dialog_edit_delete_goal layout: a cancel button, edit and delete
 * text views, and a plain View. The constructor stores them in alphabetical order, so btnCancel
 * comes first. All creation goes through the static inflate and bind methods. Their short forms
 * supply the default component to the deprecated forms, which call ViewDataBinding with this
 * layout's id.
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
 * Binding for R.layout.dialog_edit_delete_goal; each public field is a view or included binding from that layout.
 */
public abstract class DialogEditDeleteGoalBinding extends ViewDataBinding {

    /**
     * Declared as AppCompatButton; the cast in the subclass fails if the layout element with this
     * id has another type.
     */
    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final AppCompatTextView tvEdit;

    /**
     * Typed only as View, so no widget-specific methods are available without a cast.
     */
    @NonNull
    public final View viewEdit;

    /**
     * The parameter order is alphabetical by field name, not the order in which the views appear
     * in the layout.
     */
    protected DialogEditDeleteGoalBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatButton btnCancel, @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvEdit, @NonNull View viewEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.viewEdit = viewEdit;
    }

    @NonNull
    public static DialogEditDeleteGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEditDeleteGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true.
        return ViewDataBinding.<DialogEditDeleteGoalBinding>inflateInternal(inflater, R.layout.dialog_edit_delete_goal, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEditDeleteGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEditDeleteGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the caller places the view, for example as a dialog's
        // content.
        return ViewDataBinding.<DialogEditDeleteGoalBinding>inflateInternal(inflater, R.layout.dialog_edit_delete_goal, null, false, component);
    }

    @NonNull
    public static DialogEditDeleteGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEditDeleteGoalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class, and the cast narrows it to this type.
        return (DialogEditDeleteGoalBinding)bind(component, view, R.layout.dialog_edit_delete_goal);
    }
}
