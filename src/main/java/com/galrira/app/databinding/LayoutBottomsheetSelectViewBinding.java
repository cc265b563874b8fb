/*
 * Holds the view references for layout_bottomsheet_select_view and the static ways to get a
 * binding for it. inflate builds a new view tree from the layout, while bind wraps a tree that has
 * already been inflated. Every overload ends in ViewDataBinding.inflateInternal or bind with the
 * same layout id. The forms without a component pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass decides which found view goes into each final field.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;
import com.galrira.app.widgets.CircularProgress;

/**
 * Binding for R.layout.layout_bottomsheet_select_view; each public field is a view or included binding from that layout.
 */
public abstract class LayoutBottomsheetSelectViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llDashboard;

    @NonNull
    public final LinearLayout llGraph;

    @NonNull
    public final CircularProgress pbDisplay;

    /**
     * Each field is assigned once here and never changes. Callers must pass the views in this
     * parameter order, which is not the order of their slots in the bindings array.
     */
    protected LayoutBottomsheetSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llDashboard, @NonNull LinearLayout llGraph, @NonNull CircularProgress pbDisplay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDashboard = llDashboard;
        this.llGraph = llGraph;
        this.pbDisplay = pbDisplay;
    }

    @NonNull
    public static LayoutBottomsheetSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so the two forms build
        // the same result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters for the new root view.
        return ViewDataBinding.<LayoutBottomsheetSelectViewBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_select_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomsheetSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component on to the parent-less overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is attached to nothing and gets no
        // layout parameters from a container.
        return ViewDataBinding.<LayoutBottomsheetSelectViewBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_select_view, null, false, component);
    }

    @NonNull
    public static LayoutBottomsheetSelectViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a tree inflated from
        // layout_bottomsheet_select_view.
        return (LayoutBottomsheetSelectViewBinding)bind(component, view, R.layout.layout_bottomsheet_select_view);
    }
}
