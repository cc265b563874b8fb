/*
 * Holds the description and got-it text views of the terms alert layout and the static calls that
 * inflate or bind R.layout.layout_alert_term_condition. All overloads pass through
 * ViewDataBinding, which constructs the concrete subclass. The deprecated overloads take a
 * component as an argument, and the rest use DataBindingUtil's default.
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
 * Binding for R.layout.layout_alert_term_condition; each public field is a view or included binding from that layout.
 */
public abstract class LayoutAlertTermConditionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvGotit;

    /**
     * The views arrive as tvDescription then tvGotit, matching slots 1 and 2 of the subclass's
     * array, and the base tracks _localFieldCount observable slots.
     */
    protected LayoutAlertTermConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvGotit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.tvGotit = tvGotit;
    }

    @NonNull
    public static LayoutAlertTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAlertTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, and when attachToRoot is true the tree is added to it.
        return ViewDataBinding.<LayoutAlertTermConditionBinding>inflateInternal(inflater, R.layout.layout_alert_term_condition, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAlertTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAlertTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root has no parent and is not attached, so the caller must place it.
        return ViewDataBinding.<LayoutAlertTermConditionBinding>inflateInternal(inflater, R.layout.layout_alert_term_condition, null, false, component);
    }

    @NonNull
    public static LayoutAlertTermConditionBinding bind(@NonNull View view) {
        // Wraps a tree of this layout that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAlertTermConditionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding to this type.
        return (LayoutAlertTermConditionBinding)bind(component, view, R.layout.layout_alert_term_condition);
    }
}
