/*
 * Declares the typed handles for the four views of layout_bottomsheet_graph, including a SuitLines
 * widget and a plain View, plus static factories that create or attach a binding. The inflate
 * overloads end in inflateInternal and the bind overloads in the library's bind, all keyed by that
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.galrira.app.widgets.graph.suitlines.SuitLines;

/**
 * Binding for R.layout.layout_bottomsheet_graph; each public field is a view or included binding from that layout.
 */
public abstract class LayoutBottomsheetGraphBinding extends ViewDataBinding {

    /**
     * Callers reach the SuitLines widget through this field without a lookup or a cast.
     */
    @NonNull
    public final SuitLines suitlines;

    @NonNull
    public final AppCompatTextView tvBottomVitalName;

    @NonNull
    public final AppCompatTextView tvVitalName;

    /**
     * Typed only as View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View vitalColorCircle;

    /**
     * Parameters come in alphabetical field order, suitlines through vitalColorCircle, and are
     * assigned by position. Subclasses must pass the views in exactly this order.
     */
    protected LayoutBottomsheetGraphBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull SuitLines suitlines, @NonNull AppCompatTextView tvBottomVitalName, @NonNull AppCompatTextView tvVitalName, @NonNull View vitalColorCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suitlines = suitlines;
        this.tvBottomVitalName = tvBottomVitalName;
        this.tvVitalName = tvVitalName;
        this.vitalColorCircle = vitalColorCircle;
    }

    @NonNull
    public static LayoutBottomsheetGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. With false, root only supplies layout params
        // for the top view.
        return ViewDataBinding.<LayoutBottomsheetGraphBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_graph, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomsheetGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the layout params of the XML root are not applied.
        return ViewDataBinding.<LayoutBottomsheetGraphBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_graph, null, false, component);
    }

    @NonNull
    public static LayoutBottomsheetGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetGraphBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for the root view of this layout, because the lookup is keyed by its layout
        // id.
        return (LayoutBottomsheetGraphBinding)bind(component, view, R.layout.layout_bottomsheet_graph);
    }
}
