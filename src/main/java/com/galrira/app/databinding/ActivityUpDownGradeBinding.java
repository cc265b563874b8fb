/*
 * Declares typed handles for the activity_up_down_grade layout: a data container, a RecyclerView,
 * a text view, and nested bindings for an included toolbar and an included empty-state layout. The
 * constructor stores each handle. It also registers the two nested bindings as contained bindings,
 * so their rebind requests are forwarded to this binding. Instances come only from the static
 * inflate and bind methods, which add the default component and defer to ViewDataBinding with this
 * layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_up_down_grade; each public field is a view or included binding from that layout.
 */
public abstract class ActivityUpDownGradeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llData;

    /**
     * A nested binding for the included layout_empty rather than a plain view; its views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final LayoutEmptyBinding llEmpty;

    @NonNull
    public final RecyclerView rvPlan;

    /**
     * A nested binding for the included toolbar layout, held the same way as llEmpty.
     */
    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvUpgradePlan;

    /**
     * The subclass passes 2 as _localFieldCount, one slot for each nested binding.
     */
    protected ActivityUpDownGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout llData, @NonNull LayoutEmptyBinding llEmpty, @NonNull RecyclerView rvPlan, @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvUpgradePlan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llData = llData;
        this.llEmpty = llEmpty;
        // Marks llEmpty as contained by this binding, so a rebind it requests is forwarded to this
        // binding.
        setContainedBinding(this.llEmpty);
        this.rvPlan = rvPlan;
        this.toolLayout = toolLayout;
        // The toolbar binding is registered the same way, right after its field is set.
        setContainedBinding(this.toolLayout);
        this.tvUpgradePlan = tvUpgradePlan;
    }

    @NonNull
    public static ActivityUpDownGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpDownGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true.
        return ViewDataBinding.<ActivityUpDownGradeBinding>inflateInternal(inflater, R.layout.activity_up_down_grade, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpDownGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpDownGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return ViewDataBinding.<ActivityUpDownGradeBinding>inflateInternal(inflater, R.layout.activity_up_down_grade, null, false, component);
    }

    @NonNull
    public static ActivityUpDownGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpDownGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class ViewDataBinding builds, and the cast narrows
        // the result.
        return (ActivityUpDownGradeBinding)bind(component, view, R.layout.activity_up_down_grade);
    }
}
