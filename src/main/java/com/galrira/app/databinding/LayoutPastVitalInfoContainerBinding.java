/*
 * Holds the views of layout_past_vital_info_container: a MaterialCalendarView and a nested
 * ToolbarBinding for an included layout. It also provides the static inflate and bind factories
 * for that layout. Unlike the flat bindings, this one owns a child binding, which the constructor
 * links to itself. The factories without a component use the default component, and all of them
 * end in ViewDataBinding with R.layout.layout_past_vital_info_container.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import com.galrira.app.R;

/**
 * Binding for R.layout.layout_past_vital_info_container; each public field is a view or included binding from that layout.
 */
public abstract class LayoutPastVitalInfoContainerBinding extends ViewDataBinding {

    /**
     * The calendar view from the layout, set once by the subclass.
     */
    @NonNull
    public final MaterialCalendarView calendarView;

    /**
     * A full binding object for the included layout, not a plain view, so its own fields are
     * reached through it.
     */
    @NonNull
    public final ToolbarBinding toolLayout;

    /**
     * Callers must pass a toolLayout binding that is already built for the included view.
     */
    protected LayoutPastVitalInfoContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull MaterialCalendarView calendarView, @NonNull ToolbarBinding toolLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.toolLayout = toolLayout;
        // Runs after the field is set, so the included binding is linked as a child of this one
        // rather than left standalone.
        setContainedBinding(this.toolLayout);
    }

    @NonNull
    public static LayoutPastVitalInfoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPastVitalInfoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters to the new tree.
        return ViewDataBinding.<LayoutPastVitalInfoContainerBinding>inflateInternal(inflater, R.layout.layout_past_vital_info_container, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPastVitalInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPastVitalInfoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller attaches the returned root.
        return ViewDataBinding.<LayoutPastVitalInfoContainerBinding>inflateInternal(inflater, R.layout.layout_past_vital_info_container, null, false, component);
    }

    @NonNull
    public static LayoutPastVitalInfoContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPastVitalInfoContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a layout_past_vital_info_container tree.
        return (LayoutPastVitalInfoContainerBinding)bind(component, view, R.layout.layout_past_vital_info_container);
    }
}
