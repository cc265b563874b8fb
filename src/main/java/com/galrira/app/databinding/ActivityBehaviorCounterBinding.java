/*
 * Holds typed references to the three ConstraintLayout panels of the behavior counter layout and
 * its included toolbar, and provides static factories that either inflate
 * R.layout.activity_behavior_counter or bind an existing view of it.
 * ViewDataBinding.inflateInternal or bind produce the concrete subclass, which supplies the views
 * to the protected constructor.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;

/**
 * Binding for R.layout.activity_behavior_counter; each public field is a view or included binding from that layout.
 */
public abstract class ActivityBehaviorCounterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAchieve;

    @NonNull
    public final ConstraintLayout clCountDown;

    @NonNull
    public final ConstraintLayout clRefrain;

    @NonNull
    public final ToolbarBinding toolLayout;

    /**
     * Only the toolbar is an included binding, so it alone is linked with setContainedBinding; the
     * panels are plain views.
     */
    protected ActivityBehaviorCounterBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ConstraintLayout clAchieve, @NonNull ConstraintLayout clCountDown, @NonNull ConstraintLayout clRefrain, @NonNull ToolbarBinding toolLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAchieve = clAchieve;
        this.clCountDown = clCountDown;
        this.clRefrain = clRefrain;
        this.toolLayout = toolLayout;
        // Without this link the toolbar would not rebind together with this binding.
        setContainedBinding(this.toolLayout);
    }

    @NonNull
    public static ActivityBehaviorCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated hierarchy to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBehaviorCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBehaviorCounterBinding>inflateInternal(inflater, R.layout.activity_behavior_counter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBehaviorCounterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBehaviorCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the returned root view is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityBehaviorCounterBinding>inflateInternal(inflater, R.layout.activity_behavior_counter, null, false, component);
    }

    @NonNull
    public static ActivityBehaviorCounterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBehaviorCounterBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_behavior_counter; the binding that bind returns
        // for that layout id is cast to this type.
        return (ActivityBehaviorCounterBinding)bind(component, view, R.layout.activity_behavior_counter);
    }
}
