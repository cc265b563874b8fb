/*
 * Gives typed access to the mindfulness layout's frame, its list, its title text view and the
 * nested toolbar binding. The static inflate and bind factories pass R.layout.activity_mindfulness
 * and a binding component to ViewDataBinding, which creates the implementing subclass. The
 * constructor registers the toolbar as a contained binding so it rebinds together with this one.
 */
package com.galrira.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.R;

public abstract class ActivityMindfulnessBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarBinding toolLayout;

    @NonNull
    public final AppCompatTextView tvTitle;

    protected ActivityMindfulnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
            @NonNull ToolbarBinding toolLayout, @NonNull AppCompatTextView tvTitle) {
        // The base constructor runs first, recording the component, the root and the number of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.toolLayout = toolLayout;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds go
        // through this parent.
        setContainedBinding(this.toolLayout);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityMindfulnessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMindfulnessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated tree.
        return ViewDataBinding.<ActivityMindfulnessBinding>inflateInternal(inflater, R.layout.activity_mindfulness, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMindfulnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMindfulnessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false return a detached root.
        return ViewDataBinding.<ActivityMindfulnessBinding>inflateInternal(inflater, R.layout.activity_mindfulness, null, false, component);
    }

    @NonNull
    public static ActivityMindfulnessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMindfulnessBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_mindfulness layout for the cast to succeed.
        return (ActivityMindfulnessBinding)bind(component, view, R.layout.activity_mindfulness);
    }
}
