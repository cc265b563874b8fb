/*
 * Abstract binding for R.layout.activity_privacy that exposes a CustomSwitchButton, a table row
 * and an included toolbar binding. Callers get instances through the static inflate and bind
 * methods, which resolve that layout and return the concrete binding. The constructor stores the
 * views and registers the toolbar as a contained binding.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;
import com.galrira.app.widgets.CustomSwitchButton;

/**
 * Binding for R.layout.activity_privacy; each public field is a view or included binding from that layout.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final CustomSwitchButton csbLock;

    /**
     * This is an included binding, not a view.
     */
    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final TableRow trFaceId;

    /**
     * Parameters come in the order csbLock, toolLayout, trFaceId, while the subclass takes them
     * from slots 3, 1 and 2.
     */
    protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull CustomSwitchButton csbLock, @NonNull ToolbarBinding toolLayout, @NonNull TableRow trFaceId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csbLock = csbLock;
        this.toolLayout = toolLayout;
        // Makes this binding the toolbar binding's parent, so the toolbar's rebind requests go
        // through this one.
        setContainedBinding(this.toolLayout);
        this.trFaceId = trFaceId;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated layout is added to
     * root.
     */
    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
    }

    /**
     * Binds an existing view of this layout, using the default component.
     */
    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to come from R.layout.activity_privacy.
        return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
    }
}
