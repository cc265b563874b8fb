/*
 * Holds typed references to the views of the row_sub_helpline layout and gives static ways to get
 * an instance of it. The layout has a LinearLayout root, an image view and a title text view.
 * Every inflate and bind overload passes R.layout.row_sub_helpline and a binding component to
 * ViewDataBinding. When the caller gives none, DataBindingUtil's default component is used. A
 * subclass fills the three final fields from the inflated tree.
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

import com.galrira.app.R;

/**
 * Binding for R.layout.row_sub_helpline; each public field is a view or included binding from that layout.
 */
public abstract class RowSubHelplineBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivSubHelpline;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final AppCompatTextView tvSubHelplineTitle;

    /**
     * The parameters are ordered by field name, not by view position, so the image view comes
     * before the root LinearLayout. Each field is set only here.
     */
    protected RowSubHelplineBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivSubHelpline, @NonNull LinearLayout llMain, @NonNull AppCompatTextView tvSubHelplineTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSubHelpline = ivSubHelpline;
        this.llMain = llMain;
        this.tvSubHelplineTitle = tvSubHelplineTitle;
    }

    @NonNull
    public static RowSubHelplineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A given parent supplies layout params, and with attachToRoot false the caller adds the
        // root view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSubHelplineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSubHelplineBinding>inflateInternal(inflater, R.layout.row_sub_helpline, root, attachToRoot, component);
    }

    @NonNull
    public static RowSubHelplineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSubHelplineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used and the row is never attached, so the root gets no container layout
        // params.
        return ViewDataBinding.<RowSubHelplineBinding>inflateInternal(inflater, R.layout.row_sub_helpline, null, false, component);
    }

    @NonNull
    public static RowSubHelplineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSubHelplineBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from row_sub_helpline, and the cast depends
        // on that layout id.
        return (RowSubHelplineBinding)bind(component, view, R.layout.row_sub_helpline);
    }
}
