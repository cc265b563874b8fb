/*
 * Exposes the menu sheet's cancel button and two text options, plus static factories that inflate
 * the layout or bind a view already inflated from it. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward to deprecated ones. Those call ViewDataBinding
 * with R.layout.layout_bottomsheet_company_menu_dialog. The fields are set once, in the protected
 * constructor.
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
 * Binding for R.layout.layout_bottomsheet_company_menu_dialog; each public field is a view or included binding from that layout.
 */
public abstract class LayoutBottomsheetCompanyMenuDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatTextView tvChangeOrganization;

    @NonNull
    public final AppCompatTextView tvLeaveOrganization;

    /**
     * btnCancel comes first here even though it is the last id-mapped slot (3) in the subclass, so
     * position, not slot number, decides which view lands in which field.
     */
    protected LayoutBottomsheetCompanyMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatButton btnCancel, @NonNull AppCompatTextView tvChangeOrganization, @NonNull AppCompatTextView tvLeaveOrganization) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.tvChangeOrganization = tvChangeOrganization;
        this.tvLeaveOrganization = tvLeaveOrganization;
    }

    @NonNull
    public static LayoutBottomsheetCompanyMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetCompanyMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root at once; with false, root (if
        // non-null) is used only for layout parameters.
        return ViewDataBinding.<LayoutBottomsheetCompanyMenuDialogBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_company_menu_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomsheetCompanyMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetCompanyMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied and the result is never attached.
        return ViewDataBinding.<LayoutBottomsheetCompanyMenuDialogBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_company_menu_dialog, null, false, component);
    }

    @NonNull
    public static LayoutBottomsheetCompanyMenuDialogBinding bind(@NonNull View view) {
        // Uses the default component; view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetCompanyMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBottomsheetCompanyMenuDialogBinding)bind(component, view, R.layout.layout_bottomsheet_company_menu_dialog);
    }
}
