/*
 * Exposes a helpline row made of a title and a nested list, together with the static ways to
 * inflate or bind R.layout.row_helpline. Unlike the other row bindings, it keeps no field for the
 * root container; that view is held privately by the implementation and stays reachable through
 * getRoot. The protected constructor stores the two views once, and every public overload resolves
 * through a ViewDataBinding helper keyed by the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

/**
 * Binding for R.layout.row_helpline; each public field is a view or included binding from that layout.
 */
public abstract class RowHelplineBinding extends ViewDataBinding {

    /**
     * Nested RecyclerView inside the row; nothing here assigns its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvSubHelpline;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameter order is rvSubHelpline then tvTitle, the reverse of the slot numbers the
     * implementation gives them.
     */
    protected RowHelplineBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView rvSubHelpline, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSubHelpline = rvSubHelpline;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RowHelplineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the variant that takes a component is marked
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowHelplineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowHelplineBinding>inflateInternal(inflater, R.layout.row_helpline, root, attachToRoot, component);
    }

    @NonNull
    public static RowHelplineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowHelplineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout_ attributes have nothing to resolve
        // against and the caller attaches the view.
        return ViewDataBinding.<RowHelplineBinding>inflateInternal(inflater, R.layout.row_helpline, null, false, component);
    }

    @NonNull
    public static RowHelplineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowHelplineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of row_helpline for the cast to hold.
        return (RowHelplineBinding)bind(component, view, R.layout.row_helpline);
    }
}
