/*
 * Exposes the badge screen row as typed fields: the badge image, tick and lock overlay images, the
 * title text and the LinearLayout root. Static inflate and bind methods let callers get the
 * binding from a LayoutInflater or from an existing view. ViewDataBinding creates the generated
 * implementation through R.layout.row_badge_screen. The root is public here (llMain), so callers
 * can act on the whole row.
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
 * Binding for R.layout.row_badge_screen; each public field is a view or included binding from that layout.
 */
public abstract class RowBadgeScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBadgeImage;

    @NonNull
    public final AppCompatImageView ivHexaLock;

    @NonNull
    public final AppCompatImageView ivHexaTick;

    /**
     * llMain is the row's root view, not a nested container.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final AppCompatTextView tvBadgeTitle;

    /**
     * The subclass supplies the views in alphabetical order by field name: ivBadgeImage,
     * ivHexaLock, ivHexaTick, llMain, tvBadgeTitle. Each is stored once in a final field.
     */
    protected RowBadgeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivBadgeImage, @NonNull AppCompatImageView ivHexaLock, @NonNull AppCompatImageView ivHexaTick, @NonNull LinearLayout llMain, @NonNull AppCompatTextView tvBadgeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadgeImage = ivBadgeImage;
        this.ivHexaLock = ivHexaLock;
        this.ivHexaTick = ivHexaTick;
        this.llMain = llMain;
        this.tvBadgeTitle = tvBadgeTitle;
    }

    @NonNull
    public static RowBadgeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default DataBindingComponent and forwards to the overload taking one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowBadgeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot adds the row to root, as in LayoutInflater.
        return ViewDataBinding.<RowBadgeScreenBinding>inflateInternal(inflater, R.layout.row_badge_screen, root, attachToRoot, component);
    }

    @NonNull
    public static RowBadgeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowBadgeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the root's layout_ attributes get no parent until attached.
        return ViewDataBinding.<RowBadgeScreenBinding>inflateInternal(inflater, R.layout.row_badge_screen, null, false, component);
    }

    @NonNull
    public static RowBadgeScreenBinding bind(@NonNull View view) {
        // Creates a binding for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowBadgeScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The resource id picks the binding class; a view from another layout would not match this
        // cast.
        return (RowBadgeScreenBinding)bind(component, view, R.layout.row_badge_screen);
    }
}
