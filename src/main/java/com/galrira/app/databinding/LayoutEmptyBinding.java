/*
 * Holds the five views of layout_empty: three LinearLayout containers and two AppCompatTextView
 * text views. It also provides the static inflate and bind factories for that layout. Every
 * factory ends in ViewDataBinding with R.layout.layout_empty, and the forms without a component
 * use the default component. Callers read the public final fields directly to show, hide or fill
 * these views; the binding itself never changes them.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.layout_empty; each public field is a view or included binding from that layout.
 */
public abstract class LayoutEmptyBinding extends ViewDataBinding {

    /**
     * Comes from slot 2 of the bindings array, as sorted by the concrete subclass.
     */
    @NonNull
    public final LinearLayout llEmptyScreen;

    /**
     * Comes from slot 1, the first id in the lookup table.
     */
    @NonNull
    public final LinearLayout llProgress;

    /**
     * Comes from slot 5, the last id in the lookup table.
     */
    @NonNull
    public final LinearLayout llServerError;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The parameter order is alphabetical by field name. The subclass must pass the views in
     * exactly this order, or a LinearLayout would be stored under the wrong field.
     */
    protected LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llEmptyScreen, @NonNull LinearLayout llProgress, @NonNull LinearLayout llServerError, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptyScreen = llEmptyScreen;
        this.llProgress = llProgress;
        this.llServerError = llServerError;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil.getDefaultComponent() to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters.
        return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, null, false, component);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a layout_empty tree.
        return (LayoutEmptyBinding)bind(component, view, R.layout.layout_empty);
    }
}
