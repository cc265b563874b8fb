/*
 * Exposes the three ConstraintLayout sections of the layout and provides static factories that
 * inflate it or bind a view already inflated from it. Each non-deprecated factory forwards to its
 * deprecated twin with DataBindingUtil's default component. Those twins call ViewDataBinding's
 * inflateInternal or bind with the layout id. The fields are assigned once, in the protected
 * constructor, from views the subclass resolves.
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
 * Binding for R.layout.layout_bottomsheet_add_behavior_count; each public field is a view or included binding from that layout.
 */
public abstract class LayoutBottomsheetAddBehaviorCountBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAchieve;

    @NonNull
    public final ConstraintLayout clCountDown;

    @NonNull
    public final ConstraintLayout clRefrain;

    /**
     * Arguments arrive in declaration order (clAchieve, clCountDown, clRefrain), which differs
     * from the slot order the subclass uses, so callers must match views by position here.
     */
    protected LayoutBottomsheetAddBehaviorCountBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ConstraintLayout clAchieve, @NonNull ConstraintLayout clCountDown, @NonNull ConstraintLayout clRefrain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAchieve = clAchieve;
        this.clCountDown = clCountDown;
        this.clRefrain = clRefrain;
    }

    @NonNull
    public static LayoutBottomsheetAddBehaviorCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetAddBehaviorCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<LayoutBottomsheetAddBehaviorCountBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_add_behavior_count, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomsheetAddBehaviorCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetAddBehaviorCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and the result is never attached.
        return ViewDataBinding.<LayoutBottomsheetAddBehaviorCountBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_add_behavior_count, null, false, component);
    }

    @NonNull
    public static LayoutBottomsheetAddBehaviorCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetAddBehaviorCountBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of layout_bottomsheet_add_behavior_count; the binding found for
        // it is cast to this type.
        return (LayoutBottomsheetAddBehaviorCountBinding)bind(component, view, R.layout.layout_bottomsheet_add_behavior_count);
    }
}
