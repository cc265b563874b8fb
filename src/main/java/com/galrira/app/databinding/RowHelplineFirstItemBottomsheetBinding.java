/*
 * Exposes the title and description views of the row layout
 * R.layout.row_helpline_first_item_bottomsheet, plus the static ways to obtain a binding for it.
 * Creating it either inflates that layout or wraps a view tree already built from it. The root
 * view has no public field here and is reached through getRoot. The concrete subclass finds the
 * two text views and passes them to the protected constructor, which holds them in final fields.
 * Every overload passes the layout id to a ViewDataBinding helper, which returns the
 * implementation typed as this class.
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

import com.galrira.app.R;

/**
 * Binding for R.layout.row_helpline_first_item_bottomsheet; each public field is a view or included binding from that layout.
 */
public abstract class RowHelplineFirstItemBottomsheetBinding extends ViewDataBinding {

    /**
     * Filled from slot 2 of the implementation's bindings array.
     */
    @NonNull
    public final AppCompatTextView tvDescription;

    /**
     * Filled from slot 1 of the implementation's bindings array.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Order is tvDescription, then tvTitle; the subclass reverses its slot indices to match.
     */
    protected RowHelplineFirstItemBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RowHelplineFirstItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component instead of the deprecated explicit component
        // argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowHelplineFirstItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only shapes the layout
        // parameters of the row's root view.
        return ViewDataBinding.<RowHelplineFirstItemBottomsheetBinding>inflateInternal(inflater, R.layout.row_helpline_first_item_bottomsheet, root, attachToRoot, component);
    }

    @NonNull
    public static RowHelplineFirstItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowHelplineFirstItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the row is returned detached, without layout parameters from any
        // container.
        return ViewDataBinding.<RowHelplineFirstItemBottomsheetBinding>inflateInternal(inflater, R.layout.row_helpline_first_item_bottomsheet, null, false, component);
    }

    @NonNull
    public static RowHelplineFirstItemBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowHelplineFirstItemBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of row_helpline_first_item_bottomsheet, or the cast does not
        // hold.
        return (RowHelplineFirstItemBottomsheetBinding)bind(component, view, R.layout.row_helpline_first_item_bottomsheet);
    }
}
