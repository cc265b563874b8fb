/*
 * Exposes an image row laid out as R.layout.row_keepie, with its image view and two LinearLayouts,
 * along with the static ways to inflate that layout or bind an existing tree from it. A concrete
 * subclass locates the views and passes them to the protected constructor, which stores them once
 * in final fields. Every inflate and bind overload sends the layout id to a ViewDataBinding
 * helper, which returns the concrete binding typed as this class.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_keepie; each public field is a view or included binding from that layout.
 */
public abstract class RowKeepieBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivImage;

    /**
     * Root container of the row.
     */
    @NonNull
    public final LinearLayout llMain;

    /**
     * A second LinearLayout in the row, distinct from llMain and exposed separately.
     */
    @NonNull
    public final LinearLayout llSelection;

    /**
     * Views must be passed in the order ivImage, llMain, llSelection.
     */
    protected RowKeepieBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llMain, @NonNull LinearLayout llSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llMain = llMain;
        this.llSelection = llSelection;
    }

    @NonNull
    public static RowKeepieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, avoiding the deprecated overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowKeepieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, if non-null, provides layout parameters; attachToRoot true also adds the inflated
        // row to it.
        return ViewDataBinding.<RowKeepieBinding>inflateInternal(inflater, R.layout.row_keepie, root, attachToRoot, component);
    }

    @NonNull
    public static RowKeepieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowKeepieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must place the returned row in a container.
        return ViewDataBinding.<RowKeepieBinding>inflateInternal(inflater, R.layout.row_keepie, null, false, component);
    }

    @NonNull
    public static RowKeepieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowKeepieBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of row_keepie for the cast to succeed.
        return (RowKeepieBinding)bind(component, view, R.layout.row_keepie);
    }
}
