/*
 * Exposes the badge row layout as typed fields: two image views, a number text view and the
 * RelativeLayout root. Callers inflate it with a LayoutInflater or bind it to an existing row
 * view. Either way ViewDataBinding creates the generated implementation for R.layout.row_badge,
 * which supplies the views. The root is a public field (rvMain), unlike layouts whose root is kept
 * private by the implementation.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_badge; each public field is a view or included binding from that layout.
 */
public abstract class RowBadgeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivHexaBg;

    @NonNull
    public final AppCompatImageView ivImage;

    /**
     * rvMain is the root view of the row itself, not a child view.
     */
    @NonNull
    public final RelativeLayout rvMain;

    @NonNull
    public final AppCompatTextView tvNumber;

    /**
     * The subclass passes the views in this order: ivHexaBg, ivImage, rvMain, tvNumber. Each
     * reference is kept in a final field.
     */
    protected RowBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivHexaBg, @NonNull AppCompatImageView ivImage, @NonNull RelativeLayout rvMain, @NonNull AppCompatTextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHexaBg = ivHexaBg;
        this.ivImage = ivImage;
        this.rvMain = rvMain;
        this.tvNumber = tvNumber;
    }

    @NonNull
    public static RowBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default DataBindingComponent and defers to the overload that accepts one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root. As usual for list rows, passing the
        // parent with false gives correct layout params without attaching.
        return ViewDataBinding.<RowBadgeBinding>inflateInternal(inflater, R.layout.row_badge, root, attachToRoot, component);
    }

    @NonNull
    public static RowBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience for inflating with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached. The root's layout_ attributes have no parent to resolve against, per
        // LayoutInflater.
        return ViewDataBinding.<RowBadgeBinding>inflateInternal(inflater, R.layout.row_badge, null, false, component);
    }

    @NonNull
    public static RowBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from row_badge; the resource id decides which binding class is built.
        return (RowBadgeBinding)bind(component, view, R.layout.row_badge);
    }
}
