/*
 * Gives typed access to the row_milestone_selection layout's selection image and title, and
 * provides the static inflate and bind entry points. Every public overload forwards to a
 * deprecated one with DataBindingUtil's default component. Those reach the library with
 * R.layout.row_milestone_selection, so all paths yield the same kind of binding.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_milestone_selection; each public field is a view or included binding from that layout.
 */
public abstract class RowMilestoneSelectionBinding extends ViewDataBinding {

    /**
     * Both view fields are non-null and are never reassigned after construction.
     */
    @NonNull
    public final AppCompatImageView ivSelection;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Takes views already found by the concrete subclass; this class does not look them up itself.
     */
    protected RowMilestoneSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView ivSelection, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelection = ivSelection;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RowMilestoneSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMilestoneSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null and is handed through unchanged to the library.
        return ViewDataBinding.<RowMilestoneSelectionBinding>inflateInternal(inflater, R.layout.row_milestone_selection, root, attachToRoot, component);
    }

    @NonNull
    public static RowMilestoneSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMilestoneSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent and without attaching, so the caller decides where the
        // row goes.
        return ViewDataBinding.<RowMilestoneSelectionBinding>inflateInternal(inflater, R.layout.row_milestone_selection, null, false, component);
    }

    @NonNull
    public static RowMilestoneSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMilestoneSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is required because the library returns the base ViewDataBinding type.
        return (RowMilestoneSelectionBinding)bind(component, view, R.layout.row_milestone_selection);
    }
}
